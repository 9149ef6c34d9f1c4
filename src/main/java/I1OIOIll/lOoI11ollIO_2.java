package I1OIOIll;

/** media3's MediaSourceEventListener as the R8 lines write it: oIlo1O1olo is onDownstreamFormatChanged. */
public interface lOoI11ollIO_2 {
    void oIlo1O1olo(int windowIndex, Object mediaPeriodId, lOO1l1Iloo_2 mediaLoadData);
}
