package oOIIIOo1o;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's default dispatcher (Dispatchers.Default) as a context. */
public final class l1lIlIl_2 extends lloIOlIOlOl.I1lIoIoll1l_2.Context {
    public l1lIlIl_2() {
        super(Dispatchers.getDefault());
    }
}
