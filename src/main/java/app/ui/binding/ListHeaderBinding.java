/*
 * Holds a LinearLayout root with a cover image and a name text, as given to the constructor;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cover.CoverImageView;

import viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CoverImageView cover;
    public final TextView nameText;

    public ListHeaderBinding(LinearLayout rootView, CoverImageView cover, TextView nameText) {
        this.rootView = rootView;
        this.cover = cover;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
