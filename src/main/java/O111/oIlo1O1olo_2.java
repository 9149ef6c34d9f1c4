package O111;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** media3's DefaultLoadErrorHandlingPolicy; IIllIol is its getRetryDelayMsFor. */
public class oIlo1O1olo_2 extends DefaultLoadErrorHandlingPolicy {
    public oIlo1O1olo_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }

    public long IIllIol(I111IololOlo.l1lIlIl_2 info) {
        return super.getRetryDelayMsFor(info.info);
    }

    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        return IIllIol(new I111IololOlo.l1lIlIl_2(info));
    }
}
