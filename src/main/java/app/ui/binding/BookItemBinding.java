/*
 * Holds a ConstraintLayout root with cover and status icons, a NameCheckBox, an IconRowView and a
 * title TextView. No factory method is defined here, and the constructor stores whatever it is
 * given without null checks, so the caller must find every view first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import controls.IconRowView;
import controls.NameCheckBox;

import viewbind.RootBinding;

public final class BookItemBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final AppCompatImageView coverIcon;
    public final AppCompatImageView statusIcon;
    public final NameCheckBox itemBadge;
    public final IconRowView progressItem;
    public final TextView titleText;

    /**
     * The two AppCompatImageView parameters are adjacent, so swapping coverIcon and statusIcon
     * would still compile.
     */
    public BookItemBinding(ConstraintLayout root, AppCompatImageView coverIcon, AppCompatImageView statusIcon, NameCheckBox itemBadge, IconRowView progressItem, TextView titleText) {
        this.root = root;
        this.coverIcon = coverIcon;
        this.statusIcon = statusIcon;
        this.itemBadge = itemBadge;
        this.progressItem = progressItem;
        this.titleText = titleText;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
