/*
 * Holds a label, a media metrics session handle and a lock object. getSessionId reads the handle's
 * log session id under the instance monitor. Each instance creates its own lock object, and equals
 * compares it, so a key equals only itself.
 */
package app.util3;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

import session.SessionHandle;

public final class SessionKey {
    public final String label;
    public final SessionHandle sessionHandle;
    public final Object lock;

    static {
        new SessionKey("");
    }

    public SessionKey(String label) {
        this.label = label;
        // The handle exists only on API 31 and above and is null below that.
        sessionHandle = Build.VERSION.SDK_INT >= 31 ? new SessionHandle() : null;
        lock = new Object();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        SessionKey otherKey = (SessionKey) other;
        return Objects.equals(label, otherKey.label)
                && Objects.equals(sessionHandle, otherKey.sessionHandle)
                && Objects.equals(lock, otherKey.lock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, sessionHandle, lock);
    }

    public synchronized LogSessionId getSessionId() {
        SessionHandle handle = sessionHandle;
        // Throws NullPointerException below API 31, where no handle was created.
        handle.getClass();
        return (LogSessionId) handle.logSessionId;
    }
}
