/*
 * Holds a ConstraintLayout root with a BadgeView, a StyledTextView and a Toolbar. StyledTextView
 * comes from the labels package, which makes it a distinct type from the app.widget class of the
 * same name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import labels.BadgeView;
import labels.StyledTextView;

import viewbind.RootBinding;

public final class ToolbarLayoutBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final BadgeView shelf;
    public final StyledTextView header;
    public final Toolbar toolbar;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public ToolbarLayoutBinding(ConstraintLayout root, BadgeView shelf, StyledTextView header, Toolbar toolbar) {
        this.root = root;
        this.shelf = shelf;
        this.header = header;
        this.toolbar = toolbar;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
