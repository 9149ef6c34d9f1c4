/*
 * Holds a FrameLayout root with two PanelViews, a Toolbar, three LabelRows and a title TextView,
 * stored as given without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import controls.PanelView;

import labels.LabelRow;

import viewbind.RootBinding;

public final class TextFrameBinding implements RootBinding {
    public final FrameLayout root;  // 根节点 / root node
    public final PanelView leftPanel;
    public final PanelView rightPanel;
    public final Toolbar toolbar;
    public final LabelRow firstPanel;
    public final TextView titleText;
    public final LabelRow secondPanel;
    public final LabelRow thirdPanel;

    /**
     * titleText sits between firstPanel and secondPanel. The three LabelRow parameters share a
     * type, as do leftPanel and rightPanel, so misordered calls still compile.
     */
    public TextFrameBinding(FrameLayout root, PanelView leftPanel, PanelView rightPanel, Toolbar toolbar, LabelRow firstPanel, TextView titleText, LabelRow secondPanel, LabelRow thirdPanel) {
        this.root = root;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbar = toolbar;
        this.firstPanel = firstPanel;
        this.titleText = titleText;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
