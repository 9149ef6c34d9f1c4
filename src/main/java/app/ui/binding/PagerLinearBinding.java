/*
 * Holds a LinearLayout root with a TitleBar header and a ViewPager. The constructor stores the
 * views without checks, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import viewbind.RootBinding;

/** 多页 / Multiple pages (LinearLayout) */
public final class PagerLinearBinding implements RootBinding {
    public final LinearLayout root;  // 根节点 / root node
    public final TitleBar header;
    /**
     * The caller supplies this pager; nothing here sets an adapter on it.
     */
    public final ViewPager pager;

    public PagerLinearBinding(LinearLayout root, TitleBar header, ViewPager pager) {
        this.root = root;
        this.header = header;
        this.pager = pager;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
