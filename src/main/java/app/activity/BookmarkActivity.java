package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bookmark.BookmarkLayoutProvider;
import app.bookmark.BookmarkListAdapter;

import com.duoduo.books.novel.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import novel.chapterlist.ChapterRepository;

import reader.databinding.ActivityAllBookmarkBinding;

import uv.pn.tn.data.AppContainer;

/** The bookmarks screen: its view binding, list adapter and empty view come from BookmarkLayoutProvider ids 0, 1 and 2. */
public class BookmarkActivity extends AppCompatActivity {
    private final Lazy binding = LazyKt.lazy(new BookmarkLayoutProvider(this, 0));
    private final Lazy adapter = LazyKt.lazy(new BookmarkLayoutProvider(this, 1));
    private final Lazy emptyView = LazyKt.lazy(new BookmarkLayoutProvider(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setTitle(R.string.screen_title_bookmark);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter((BookmarkListAdapter) adapter.getValue());
        load();
    }

    /** Lists the stored bookmarks, or the empty text when there are none. */
    public void load() {
        new Thread(() -> {
            List bookmarks = AppContainer.getInstance().getBookmarkDao().getAll();
            runOnUiThread(() -> {
                ((BookmarkListAdapter) adapter.getValue()).replaceItems(bookmarks);
                ((View) emptyView.getValue()).setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    public final ActivityAllBookmarkBinding getBinding() {
        return (ActivityAllBookmarkBinding) binding.getValue();
    }

    /** The bookmark list's adapter (BookmarkLayoutProvider id 1), with the bookmark page that shows a row's dialog as its callback; a re-created screen keeps its page. */
    public final Object getAdapter() {
        ChapterRepository page = (ChapterRepository) getSupportFragmentManager().findFragmentByTag("bookmarks");
        if (page == null) {
            page = new ChapterRepository();
            getSupportFragmentManager().beginTransaction().add(page, "bookmarks").commitNow();
        }
        return new BookmarkListAdapter(this, page);
    }

    /** The text shown in place of an empty list (id 2). */
    public final Object getEmptyView() {
        TextView view = new TextView(this);
        view.setText(R.string.empty);
        view.setVisibility(View.GONE);
        ((android.view.ViewGroup) getBinding().getRoot()).addView(view);
        return view;
    }

    /** The factory of the screen's view model (any other id). */
    public final Object getPresenter() {
        return getDefaultViewModelProviderFactory();
    }
}
