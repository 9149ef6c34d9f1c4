/*
 * Static entry points for the bindings: a fragment binding property built by the
 * viewbindingdelegate library and wrapped in PropertyDelegate, and a child lookup handed to
 * androidx's ViewBindings.
 */
package viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import delegate.PropertyDelegate;

import kotlin.jvm.functions.Function1;

/** The view-binding library's child view lookup under the name these bindings import. */
public final class ViewBindings {
    /**
     * Only static helpers; no instance is made.
     */
    private ViewBindings() {
    }

    public static PropertyDelegate viewBinding(Fragment fragment, Function1 factory) {
        return new PropertyDelegate(FragmentViewBindings.viewBindingFragment(fragment, factory));
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Searches rootView's descendants for id; a view that is not found comes back as null.
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
