/*
 * Each instance holds one conversion direction. getInstance gives a shared
 * traditional-to-simplified converter, mode makes a new one, and convert runs ICU with that
 * direction's transliterator id.
 */
package conversion;

import android.icu.text.Transliterator;

import cell.CellAction;

/** Converts text between simplified and traditional Chinese (ICU's transliterator) in the chosen direction. */
public final class Downloads {
    private static final Downloads INSTANCE = new Downloads(CellAction.TRADITIONAL_TO_SIMPLE);

    private final CellAction action;

    private Downloads(CellAction action) {
        this.action = action;
    }

    public static Downloads getInstance() {
        return INSTANCE;
    }

    /**
     * The receiver's own direction is ignored; only the argument counts.
     */
    public Downloads mode(CellAction action) {
        return new Downloads(action);
    }

    /**
     * Null gives null, and the transliterator is fetched on every call.
     */
    public String convert(String text) {
        return text == null ? null : Transliterator.getInstance(action.transliteratorId).transliterate(text);
    }
}
