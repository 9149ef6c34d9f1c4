/*
 * Holds a tab header and a paging area: a LinearLayout root, an inner tab container, a
 * MagicIndicator for the tabs and a ViewPager2 for the pages. It only stores these references.
 * Linking the indicator to the pager's page changes must be done by whoever uses the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.view.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull final LinearLayout rootView,
                           @NonNull final LinearLayout tabContainer, @NonNull final MagicIndicator tabIndicator,
                           @NonNull final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
