package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.duoduo.books.novel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen (a_main): the page pager above the bottom menu (bookshelf, discovery, my config).
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final ViewPager viewPager;

    public MainBinding(LinearLayout rootView, BottomNavigationView bottomNavigationView,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View root) {
        int id = R.id.bottom_navigation_view;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(root, id);
        if (bottomNavigationView != null) {
            id = R.id.view_pager_main;
            ViewPager viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                return new MainBinding((LinearLayout) root, bottomNavigationView, viewPager);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
