package config;

/** The app's start-up state that the permission steps read. */
public final class DF {
    public static int state;

    private DF() {
    }
}
