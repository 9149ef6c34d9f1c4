/*
 * Holds a LinearLayout root together with a pager slot and a ViewPager in final fields that the
 * constructor sets once. getRoot returns the LinearLayout so the whole layout can be attached or
 * displayed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import slots.PagerSlot;
import binding.LayoutBinding;

public final class PagerBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PagerSlot firstSlot;

    @NonNull
    public final ViewPager viewPager;

    public PagerBinding(@NonNull LinearLayout rootView, @NonNull PagerSlot firstSlot,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
