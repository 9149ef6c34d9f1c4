/*
 * Wraps a layout whose root is a TextView; rootView and textView are stored separately, and
 * getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.LayoutBinding;

public final class TwoTextBinding implements LayoutBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * Nothing here requires the two arguments to differ, so passing one view for both makes the
     * two fields aliases.
     */
    public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
