/*
 * Returns one of the activity's objects, chosen by the id given at construction: 1 gives the
 * adapter, 2 the empty view, and any other nonzero id the presenter. Id 0 inflates the bookmark
 * layout, checks that both required child views exist and wraps the root and recycler view in a
 * binding. It throws if either view is absent.
 */
package app.bookmark;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BookmarkActivity;

import app.data.TitleBar;

import app.ui.binding.ViewLookup;

import com.duoduo.books.novel.R;

import Dispatcher.DispatchTask;

import Kotlin.Preconditions;

import reader.databinding.ActivityAllBookmarkBinding;

/** Lazily supplies the activity's view binding (id 0) or one of its other members. */
public final class BookmarkLayoutProvider implements DispatchTask {
    public final int id;
    public final BookmarkActivity activity;

    public BookmarkLayoutProvider(BookmarkActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object createBinding() {
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                return this.activity.getAdapter();
            }
            if (id == 2) {
                return this.activity.getEmptyView();
            }
            // Any id outside 0–2, such as 3 or -1, ends up here and yields the presenter.
            return this.activity.getPresenter();
        }
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Preconditions.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Inflating with a null parent and attach set to false leaves the view detached, so its
        // root can serve as the binding's root.
        View view = layoutInflater.inflate(R.layout.a_all_bookmark, null, false);
        // The variable tracks which lookup failed. It starts as the recycler id and moves to the
        // title bar id only once the recycler is found, so the exception names the first missing
        // view.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            missingId = R.id.title_bar;
            // The title bar is only tested for presence; the binding is built from the root and
            // the recycler view alone.
            if ((TitleBar) ViewLookup.findChildViewById(view, R.id.title_bar) != null) {
                return new ActivityAllBookmarkBinding((ConstraintLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
