package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx's ViewBindings under the name these lines import. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
