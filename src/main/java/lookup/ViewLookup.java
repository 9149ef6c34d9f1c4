package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child view lookup of the bindings: the view-binding library's findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
