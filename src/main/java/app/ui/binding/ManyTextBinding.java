/*
 * Holds a ConstraintLayout root with three nested ConstraintLayouts, a cover image, a TitleBar, a
 * StyledTextView and nine TextViews. The constructor only copies the views it receives, and its
 * parameter order differs from the order in which the fields are declared. The CoverImageView and
 * StyledTextView types come from app.widget, so they are distinct from the same-named classes
 * imported by other bindings here.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.CoverImageView;

import app.widget.StyledTextView;

import viewbind.RootBinding;

public final class ManyTextBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final ConstraintLayout firstLayout;
    /**
     * Declared second among the fields but passed fifth, after the three nested layouts.
     */
    public final CoverImageView coverImage;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final TextView authorText;
    public final TitleBar listItem;
    public final TextView descText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView statusText;
    public final StyledTextView menuItem;
    public final TextView titleText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView tagText;

    /**
     * Three ConstraintLayout parameters lead, and eight TextView parameters run from authorText to
     * footerText with no other type between them. A misordered call among these therefore
     * compiles; for example, swapping dateText and tagText would bind each field to the other
     * view.
     */
    public ManyTextBinding(ConstraintLayout root, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, CoverImageView coverImage, TextView titleText, StyledTextView menuItem, TitleBar listItem, TextView authorText, TextView statusText, TextView descText, TextView countText, TextView dateText, TextView tagText, TextView hintText, TextView footerText) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.menuItem = menuItem;
        this.listItem = listItem;
        this.authorText = authorText;
        this.statusText = statusText;
        this.descText = descText;
        this.countText = countText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
