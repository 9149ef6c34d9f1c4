package oOIIIOo1o;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's IO dispatcher; oOl1 is Dispatchers.IO as a context. */
public final class I1lIoIoll1l_2 {
    public static final ol1O1OlI11.oIlo1O1olo_2 oOl1 = new lloIOlIOlOl.I1lIoIoll1l_2.Context(Dispatchers.getIO());

    private I1lIoIoll1l_2() {
    }
}
