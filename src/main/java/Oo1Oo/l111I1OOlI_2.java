package Oo1Oo;

import android.util.SparseArray;

/** media3's DefaultAnalyticsCollector as the R8 lines write it: lO1IIIlIl the event times by event. */
public final class l111I1OOlI_2 {
    public final SparseArray<lIolI11Ooo1_2> lO1IIIlIl = new SparseArray<>();
}
