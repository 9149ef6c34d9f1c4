/*
 * Builds a SwipeRefreshBinding from a fragment's root view by looking up required children one at
 * a time: the empty-state ConstraintLayout, the SwipeRefreshLayout, the RecyclerBinding list and
 * the empty-button TextView. The tv_empty_msg view must also exist, even though it is not passed
 * to the binding. The nested checks stop at the first missing view, and the exception names that
 * view's id. The root is cast to FrameLayout, so a root of any other type fails with
 * ClassCastException.
 */
package app.bookshelf;

import androidx.fragment.app.Fragment;

import app.ui.binding.SwipeRefreshBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import widget.RecyclerBinding;

import com.duoduo.books.novel.R;
import kotlin.jvm.functions.Function1;

/**
 * Binder for bookshelf.
 */
public final class BookshelfBinder implements Function1 {

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException when the fragment has no view, so invoke must
        // run only after the view is created.
        View root = fragment.requireView();
        // i2 always holds the id being looked up. When a nested check fails, i2 still names the id
        // that failed and feeds the message below.
        int i2 = R.id.cl_empty;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_empty);
        if (constraintLayout != null) {
            i2 = R.id.refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
            if (swipeRefreshLayout != null) {
                i2 = R.id.rv_bookshelf;
                RecyclerBinding recyclerBinding = (RecyclerBinding) ViewBindings.findChildViewById(root, R.id.rv_bookshelf);
                if (recyclerBinding != null) {
                    i2 = R.id.tv_empty_btn;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_empty_btn);
                    if (textView != null) {
                        i2 = R.id.tv_empty_msg;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.tv_empty_msg);
                        if (textView2 != null) {
                            FrameLayout frameLayout = (FrameLayout) root;
                            return new SwipeRefreshBinding(frameLayout, constraintLayout, swipeRefreshLayout, recyclerBinding, textView);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the saved id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }
}
