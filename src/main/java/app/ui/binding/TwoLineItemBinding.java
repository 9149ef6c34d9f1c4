/*
 * Holds the views of a two-line row: a LinearLayout root, an IconRowView, and title and subtitle
 * text views. The constructor stores them as given, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import widget.IconRowView;

import viewbinding.ViewBinding;

public final class TwoLineItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final IconRowView iconBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public TwoLineItemBinding(LinearLayout root, IconRowView iconBinding, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.iconBinding = iconBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
