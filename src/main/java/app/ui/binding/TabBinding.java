/*
 * Collects the views of a LinearLayout screen with three TabButton items, a RecyclerView, a
 * spinner and a Material TabLayout. The constructor stores each one in a final public field
 * without checks, so callers reach the views through these fields, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.view.TabButton;

public final class TabBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabButton firstItem;
    public final TabButton secondItem;
    public final TabButton thirdItem;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinner;
    public final TabLayout tabLayout;

    public TabBinding(LinearLayout rootView,
                      final TabButton firstItem,
                      final TabButton secondItem,
                      final TabButton thirdItem,
                      RecyclerView recyclerView,
                      AppCompatSpinner spinner,
                      TabLayout tabLayout)
    {
        // Fields mirror the argument order. The three TabButton arguments share a type, so
        // swapping them compiles but binds the wrong button.
        this.root = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.tabLayout = tabLayout;

    }

    @Override
    public View getRoot()
    {
        return root;    }


}
