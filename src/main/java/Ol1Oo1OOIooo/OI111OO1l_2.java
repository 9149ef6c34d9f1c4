package Ol1Oo1OOIooo;

/** media3 MediaMetricsListener's PendingFormatUpdate (package-private there): the session id and the format. */
public final class OI111OO1l_2 {
    public final String sessionId;
    public final Object format;

    public OI111OO1l_2(String sessionId, Object format) {
        this.sessionId = sessionId;
        this.format = format;
    }
}
