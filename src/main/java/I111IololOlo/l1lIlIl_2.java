package I111IololOlo;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** media3's LoadErrorHandlingPolicy.LoadErrorInfo (a final class), held. */
public final class l1lIlIl_2 {
    public final LoadErrorHandlingPolicy.LoadErrorInfo info;

    public l1lIlIl_2(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        this.info = info;
    }
}
