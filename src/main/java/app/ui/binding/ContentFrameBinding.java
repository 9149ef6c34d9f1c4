/*
 * Holds a FrameLayout root with a Toolbar, a PanelView tab bar and seven ItemPanels. The
 * constructor only stores the views it is given and does not check for null, and getRoot hands
 * back the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import controls.PanelView;

import panels.ItemPanel;

import viewbind.RootBinding;

public final class ContentFrameBinding implements RootBinding {
    public final FrameLayout root;  // 根节点 / root node
    public final Toolbar toolbar;
    public final ItemPanel topPanel;
    public final ItemPanel bottomPanel;
    public final ItemPanel firstPanel;
    public final ItemPanel secondPanel;
    public final ItemPanel thirdPanel;
    public final ItemPanel fourthPanel;
    public final PanelView tabBar;
    public final ItemPanel fifthPanel;

    /**
     * The tabBar parameter sits between fourthPanel and fifthPanel. The seven ItemPanel parameters
     * share one type, so passing them out of position compiles but swaps the panels.
     */
    public ContentFrameBinding(FrameLayout root, Toolbar toolbar, ItemPanel topPanel, ItemPanel bottomPanel, ItemPanel firstPanel, ItemPanel secondPanel, ItemPanel thirdPanel, ItemPanel fourthPanel, PanelView tabBar, ItemPanel fifthPanel) {
        this.root = root;
        this.toolbar = toolbar;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.tabBar = tabBar;
        this.fifthPanel = fifthPanel;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
