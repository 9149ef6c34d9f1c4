package session;

/**
 * The log session id of a player key, held on API 31+ where LogSessionId exists.
 */
public final class SessionHandle {
    public Object logSessionId;

    public SessionHandle() {
        logSessionId = android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE;
    }

    public void setLogSessionId(Object logSessionId) {
        this.logSessionId = logSessionId;
    }
}
