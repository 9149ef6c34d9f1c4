package Oo1Oo;

import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** media3's DefaultAnalyticsCollector as the R8 lines write it: lO1IIIlIl the event times by event (a private field there). */
public final class l111I1OOlI_2 {
    public final SparseArray<AnalyticsListener.EventTime> lO1IIIlIl = new SparseArray<>();
}
