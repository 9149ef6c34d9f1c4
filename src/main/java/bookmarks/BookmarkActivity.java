package bookmarks;

import androidx.lifecycle.ViewModelProvider;

import app.bookmark.ExportViewModel;

import kotlin.LazyKt;

import lazy.LazyValue;

/** The bookmarks screen with its export view model. */
public class BookmarkActivity extends app.activity.BookmarkActivity {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    public final LazyValue viewModel = new LazyValue(LazyKt.lazy(() -> new ViewModelProvider(this).get(ExportViewModel.class)));
}
