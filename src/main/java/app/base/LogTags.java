package app.base;

/** The log tag of the player. */
public final class LogTags {
    public static final String tag = "ExoPlayerImpl";

    private LogTags() {
    }
}
