/*
 * Pairs a FrameLayout root with one FramePanel; the constructor stores both as given, without
 * checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import controls.FramePanel;

import viewbind.RootBinding;

public final class FrameBinding implements RootBinding {
    public final FrameLayout root;  // 根节点 / root node
    /**
     * Not checked for null by the constructor; the caller supplies it.
     */
    public final FramePanel panel;

    public FrameBinding(FrameLayout root, FramePanel panel) {
        this.root = root;
        this.panel = panel;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
