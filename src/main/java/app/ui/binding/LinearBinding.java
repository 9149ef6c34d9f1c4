/*
 * Holds a LinearLayout root with a RecyclerPanel, a SelectActionBarBinding and a TitleBar. Only
 * the constructor and getRoot are defined here, so the caller must locate or build all three
 * parts.
 */
package app.ui.binding;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;

import lists.RecyclerPanel;

import viewbind.RootBinding;

/** 一列 / One column */
public final class LinearBinding implements RootBinding {
    public final LinearLayout root;  // 根节点 / root node
    public final RecyclerPanel firstPanel;
    /**
     * Typed as SelectActionBarBinding rather than as a View subclass, unlike the other two panels.
     */
    public final SelectActionBarBinding secondPanel;
    public final TitleBar thirdPanel;

    public LinearBinding(LinearLayout root, RecyclerPanel firstPanel, SelectActionBarBinding secondPanel, TitleBar thirdPanel) {
        this.root = root;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
