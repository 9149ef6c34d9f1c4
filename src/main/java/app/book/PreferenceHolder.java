package app.book;

/** Process-wide state of reading aloud. */
public final class PreferenceHolder {
    /** True while a read-aloud service runs; commands are sent only then. */
    public static boolean serviceRunning;
    /** Minutes left on the read-aloud timer; 0 when no timer runs. */
    public static int ttsTimer;
    /** True while the read-aloud service runs: the media buttons then pause and resume it. */
    public static boolean useMediaSession;
    /** True while reading aloud is paused. */
    public static boolean paused;

    /** The screen whose preferences are watched; its lifecycle holds the preference observer. */
    public Host host;

    private PreferenceHolder() {
    }

    /** A screen's lifecycle. */
    public static final class Host {
        public androidx.lifecycle.Lifecycle lifecycle;
    }
}
