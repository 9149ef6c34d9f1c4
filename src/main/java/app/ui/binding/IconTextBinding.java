/*
 * Pairs an image view with a label text inside a LinearLayout root. The constructor stores the
 * three references as given and getRoot returns the root, so callers set the icon and label
 * through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.view.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * 文字
     */
    @NonNull
    public final TextView labelText;

    public IconTextBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView iconView,
                           @NonNull final TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
