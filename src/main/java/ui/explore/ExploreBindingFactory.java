/*
 * Supplier for ExploreFragment chosen by kind. Kind 0 inflates the explore layout and wraps it in
 * a ConstraintRecyclerBinding. Kinds 1 and 2 return the fragment's results and page, and any other
 * kind returns its errors.
 */
package ui.explore;

import checks.Preconditions;

import app.ui.binding.ConstraintRecyclerBinding;
import callbacks.DispatchTask;
import app.data.TitleBar;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import screen.ExploreFragment;

import com.duoduo.books.novel.R;

import layout.ContentView;

import views.ViewFinder;

public final class ExploreBindingFactory implements DispatchTask {
    public final ExploreFragment host;
    public final int kind;

    public ExploreBindingFactory(ExploreFragment exploreFragment, int i) {
        this.kind = i;
        this.host = exploreFragment;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = this.host.getLayoutInflater();
                Preconditions.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View view = layoutInflater.inflate(R.layout.a_explore_show, null, false);
                int i = R.id.content_view;
                // Looks up the content view, recycler view and title bar in that order. i always
                // holds the id being looked up, so if the recycler view is missing, i is
                // recycler_view and the exception names that id.
                if ((ContentView) ViewFinder.findChildView(view, R.id.content_view) != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        i = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewFinder.findChildView(view, R.id.title_bar);
                        if (titleBar != null) {
                            // The root view is cast to ConstraintLayout. The content view is only
                            // checked for presence and is not kept in the binding.
                            return new ConstraintRecyclerBinding((ConstraintLayout) view, recyclerView, titleBar);
                        }
                    }
                }
                // Reached only when one of the three child views is missing.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                return this.host.getResults();
            case 2:
                return this.host.getPage();
            default:
                return this.host.getErrors();
        }
    }
}
