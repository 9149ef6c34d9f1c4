package ol1O1OlI11;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext; OIIOlO is its minusKey. */
public interface oIlo1O1olo_2 extends CoroutineContext {
    default CoroutineContext OIIOlO(CoroutineContext.Key key) { return minusKey(key); }
}
