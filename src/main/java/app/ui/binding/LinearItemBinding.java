/*
 * Pairs a LinearLayout root with a single TitleBar, stored as given without checks.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;

import viewbind.RootBinding;

/**
 * Only the constructor and getRoot are defined here.
 */
public final class LinearItemBinding implements RootBinding {
    public final LinearLayout root;  // 根节点 / root node
    public final TitleBar item;

    public LinearItemBinding(LinearLayout root, TitleBar item) {
        this.root = root;
        this.item = item;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
