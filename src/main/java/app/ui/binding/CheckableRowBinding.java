/*
 * Holds an icon and a CheckedTextView inside a RelativeLayout root, all required and stored as
 * given. The checked state lives on checkedText itself, so reading or toggling selection goes
 * through that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * 选中
     */
    @NonNull
    public final CheckedTextView checkedText;

    public CheckableRowBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView iconView,
                               @NonNull final CheckedTextView checkedText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.checkedText = checkedText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
