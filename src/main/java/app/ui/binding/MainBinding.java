/*
 * Keeps the main screen's root, bottom navigation and page pager. getPager() and getRoot() return
 * the stored views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the page pager above the bottom menu (bookshelf, discovery, my config).
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final ViewPager viewPager;

    /**
     * The views are stored as given, with no lookup or null check.
     */
    public MainBinding(LinearLayout rootView, BottomNavigationView bottomNavigationView,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same pager as the viewPager field.
     */
    public ViewPager getPager() {
        return viewPager;
    }

    @Override
    public View getRoot() {
        // The LinearLayout root holds both the pager and the bottom menu.
        return rootView;
    }
}
