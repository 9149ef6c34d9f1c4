package app.coroutines;

/** Text checks of the read-aloud settings. */
public final class ContextOwner {
    private ContextOwner() {
    }

    /** True when text is one or more decimal digits and nothing else. */
    public static boolean isNumeric(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
