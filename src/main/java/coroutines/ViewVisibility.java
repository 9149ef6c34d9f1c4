/*
 * Toggles a view between VISIBLE and GONE; hidden views take no layout space, unlike INVISIBLE.
 */
package coroutines;

import android.view.View;

/** Shows or hides (gone) a view. */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
