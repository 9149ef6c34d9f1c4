package IO111OOllI1;

/** androidx.core.os.TraceCompat's class; lIolI11Ooo1 is the static that R8 lines read before each trace call. */
public final class I1lIoIoll1l_2 {
    public static int lIolI11Ooo1;

    private I1lIoIoll1l_2() {
    }
}
