/*
 * Holds a LinearLayout root with a ViewPager and a TitleBar in final fields; the constructor takes
 * the footer before the pager, and getRoot returns the root.
 */
package app.ui.binding;

import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public final class PagerBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager pager;
    public final TitleBar footer;

    public PagerBinding2(LinearLayout root, TitleBar footer, ViewPager pager)
    {
        this.root = root;
        this.footer = footer;
        this.pager = pager;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
