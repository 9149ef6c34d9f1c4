package Oo1Oo;

import Ol1Oo1OOIooo.Il1oO_2;
import Ol1Oo1OOIooo.OI111OO1l_2;
import OoI1.Oo1I11oIl_2;

/**
 * media3's MediaMetricsListener as the R8 lines write it: IIlO1l its session manager; lloI1oIO,
 * IllloIoloO and oOl11loI the pending video, audio and text format updates; Oo1o1o1l11II is onEvents.
 */
public abstract class lIoIol1oOI_2 {
    public Sessions IIlO1l;
    public OI111OO1l_2 lloI1oIO;
    public OI111OO1l_2 IllloIoloO;
    public OI111OO1l_2 oOl11loI;

    public abstract void Oo1o1o1l11II(Oo1I11oIl_2 player, Il1oO_2 events);

    /** media3's PlaybackSessionManager: IIlO1l is getSessionForMediaPeriodId. */
    public interface Sessions {
        String IIlO1l(Object timeline, Object mediaPeriodId);
    }
}
