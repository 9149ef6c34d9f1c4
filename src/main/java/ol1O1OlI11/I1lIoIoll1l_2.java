package ol1O1OlI11;

import kotlin.coroutines.ContinuationInterceptor;

/** Kotlin's ContinuationInterceptor; Oo1o1o1l11II is its Key. */
public interface I1lIoIoll1l_2 extends ContinuationInterceptor {
    ContinuationInterceptor.Key Oo1o1o1l11II = ContinuationInterceptor.Key;
}
