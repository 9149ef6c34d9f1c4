/*
 * Sets a view's background tint to one colour for every state.
 */
package coroutine;

import android.content.res.ColorStateList;
import android.view.View;

/** Colours views. */
public final class ViewEffects {
    private ViewEffects() {
    }

    public static void applyTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
