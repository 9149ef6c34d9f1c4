package session;

import app.book.PreferenceHolder;

/** Whether reading aloud is playing now: its service runs and is not paused. */
public final class SessionChecker {
    private SessionChecker() {
    }

    public static boolean isSessionActive() {
        return PreferenceHolder.serviceRunning && !PreferenceHolder.paused;
    }
}
