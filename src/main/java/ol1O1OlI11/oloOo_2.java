package ol1O1OlI11;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Key. */
public interface oloOo_2 extends CoroutineContext.Key {
}
