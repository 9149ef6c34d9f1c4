package I1OIOIll;

/** media3's MediaSourceEventListener.EventDispatcher as the R8 lines write it: lIolI11Ooo1 the window index, IIllIol the media period id. */
public final class Oo1I11oIl_2 {
    public int lIolI11Ooo1;
    public Object IIllIol;
}
