package Oo1Oo;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.PlaybackSessionManager;

import Ol1Oo1OOIooo.OI111OO1l_2;

/**
 * media3's MediaMetricsListener (a final class whose fields are private) as the R8 lines write it:
 * IIlO1l its session manager; lloI1oIO, IllloIoloO and oOl11loI the pending video, audio and text
 * format updates.
 */
public abstract class lIoIol1oOI_2 implements AnalyticsListener {
    public PlaybackSessionManager IIlO1l;
    public OI111OO1l_2 lloI1oIO;
    public OI111OO1l_2 IllloIoloO;
    public OI111OO1l_2 oOl11loI;
}
