package app.support;

/** Checks on stored text. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text, trimmed, is braced as a JSON object. */
    public static boolean isJsonObject(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        return trimmed.startsWith("{") && trimmed.endsWith("}");
    }
}
