package oOIIIOo1o;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;

/** kotlinx's IO dispatcher; oOl1 is Dispatchers.IO as a context. */
public final class I1lIoIoll1l_2 {
    public static final CoroutineContext oOl1 = new lloIOlIOlOl.I1lIoIoll1l_2.Context(Dispatchers.getIO());

    private I1lIoIoll1l_2() {
    }
}
