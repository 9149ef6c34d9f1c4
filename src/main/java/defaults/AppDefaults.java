package defaults;

/** Default values of the app's settings. */
public final class AppDefaults {
    private AppDefaults() {
    }

    /** The bars' elevation in dp: the Material app bar's 4 dp. */
    public static final int barElevation = 4;
}
