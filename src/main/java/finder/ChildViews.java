package finder;

import android.view.View;

/**
 * Child view lookup of the bindings: the view-binding library's findChildViewById.
 */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T findById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
