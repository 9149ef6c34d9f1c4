package Oo1Oo;

/** media3's AnalyticsListener.EventTime as the R8 lines write it: IIllIol the timeline, I1lIoIoll1l the media period id. */
public final class lIolI11Ooo1_2 {
    public Object IIllIol;
    public Object I1lIoIoll1l;
}
