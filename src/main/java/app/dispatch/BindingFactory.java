/*
 * Turns a fragment's created view into a TabPagerBinding by looking up the tab container, the
 * indicator and the pager by id. Each lookup goes through find, so a layout without one of them
 * fails at once with that id's resource name instead of leaving a null field.
 */
package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.TabPagerBinding;

import com.duoduo.books.novel.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Builds the binding of a fragment's view, chosen by kind: 13 is the explore tab pager
 * (f_explore).
 */
public final class BindingFactory implements Function1<Object, Object> {
    public final int kind;

    public BindingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fragment) {
        // Any kind other than 13 throws, so the kind given to the constructor must match a case
        // here.
        switch (kind) {
            case 13: {
                Fragment owner = (Fragment) fragment;
                Intrinsics.checkNotNull(owner, "fragment");
                // requireView throws while the fragment has no view, so this runs only between
                // view creation and destruction.
                View view = owner.requireView();
                LinearLayout tabContainer = (LinearLayout) find(view, R.id.tab_container);
                MagicIndicator tabIndicator = (MagicIndicator) find(view, R.id.tab_indicator);
                ViewPager2 viewPager = (ViewPager2) find(view, R.id.view_pager);
                // The root itself is cast to LinearLayout; a root of another type fails here with
                // a ClassCastException.
                return new TabPagerBinding((LinearLayout) view, tabContainer, tabIndicator, viewPager);
            }
            default:
                throw new IllegalStateException("Unknown binding kind: " + kind);
        }
    }

    /**
     * The child with this id, or a NullPointerException naming the id when the layout lacks it.
     */
    private static View find(View root, int id) {
        // findChildViewById looks for the id under root, and returns null when nothing there has
        // it.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the int id into its readable resource name, so the message
            // says which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
