/*
 * Turns a list's scrolling and layout off and back on through RecyclerView.suppressLayout.
 */
package app.coroutines;

import androidx.recyclerview.widget.RecyclerView;

/** Locks and unlocks a list's scrolling. */
public final class RecyclerViewUtil {
    private RecyclerViewUtil() {
    }

    public static void lockScroll(RecyclerView recyclerView) {
        // While suppressed, the list ignores layout and scroll calls until unlockScroll passes
        // false.
        recyclerView.suppressLayout(true);
    }

    public static void unlockScroll(RecyclerView recyclerView) {
        recyclerView.suppressLayout(false);
    }
}
