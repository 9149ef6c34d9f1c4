package viewutil;

import android.view.View;

/**
 * Child view lookup of the bindings: the view-binding library's findChildViewById.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
