package app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.bookmark.BookmarkLayoutProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import reader.databinding.ActivityAllBookmarkBinding;

/** The bookmarks screen: its view binding comes from BookmarkLayoutProvider id 0. */
public class BookmarkActivity extends AppCompatActivity {
    private final Lazy binding = LazyKt.lazy(new BookmarkLayoutProvider(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public final ActivityAllBookmarkBinding getBinding() {
        return (ActivityAllBookmarkBinding) binding.getValue();
    }

    /** The store of the screen's view model (BookmarkLayoutProvider id 1). */
    public final Object getAdapter() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (id 2). */
    public final Object getEmptyView() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (any other id). */
    public final Object getPresenter() {
        return getDefaultViewModelProviderFactory();
    }
}
