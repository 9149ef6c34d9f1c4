package app.adapters;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface Tag2 {
    /** Writes a message to the app's log. */
    static void log(String message) {
        android.util.Log.w("app", message);
    }
}
