package IOoOloOOO1Io;

/** A view's padding as start (lIolI11Ooo1), top (IIllIol), end (IIlO1l) and bottom (I1lIoIoll1l), as material's ViewUtils.RelativePadding keeps it. */
public class IllloIoloO_2 {
    public int lIolI11Ooo1;
    public int IIllIol;
    public int IIlO1l;
    public int I1lIoIoll1l;
}
