package I1OIOIll;

/** media3's MediaLoadData as the R8 lines write it: IIllIol the track type, IIlO1l the track format. */
public final class lOO1l1Iloo_2 {
    public int IIllIol;
    public Object IIlO1l;
}
