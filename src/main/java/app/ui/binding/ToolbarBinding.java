/*
 * Holds a LinearLayout root with an icon and a title text, as given to the constructor; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final TextView titleText;

    public ToolbarBinding(LinearLayout rootView, AppCompatImageView icon, TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
