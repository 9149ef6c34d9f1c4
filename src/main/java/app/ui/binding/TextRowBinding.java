/*
 * Holds a single text view inside a ConstraintLayout root, both required and both stored exactly
 * as passed to the constructor. getRoot hands back that root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 文字
     */
    @NonNull
    public final TextView textView;

    public TextRowBinding(@NonNull final ConstraintLayout rootView,
                          @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
