package constants;

/** Values shared across the app. */
public final class Constants {
    public static int code;

    private Constants() {
    }
}
