package screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapters.BookSourceDaoImpl;
import app.host.ActivityHost;
import app.ui.binding.ConstraintRecyclerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import ui.explore.ExploreActionHandler;
import ui.explore.ExploreBindingFactory;
import ui.explore.SourceViewModel;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.SearchBook;

/**
 * The explore-show screen: the books of one explore entry of a source (extras "sourceUrl",
 * "exploreUrl", "exploreName"), page by page as the list reaches its end; its view binding comes
 * from ExploreBindingFactory kind 0, its view model through kinds 1 to 3.
 */
public class ExploreFragment extends AppCompatActivity {
    /** The screen's request code; no result is asked for yet. */
    public static final int REQUEST_ID = 0;

    private final Lazy binding = LazyKt.lazy(new ExploreBindingFactory(this, 0));
    private final Lazy adapter = LazyKt.lazy(new ui.explore.ExploreStateFactory(this, 0));
    private final Lazy swipeController = LazyKt.lazy(new ui.explore.ExploreStateFactory(this, 1));
    private final Lazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SourceViewModel.class),
            new ExploreBindingFactory(this, 1), new ExploreBindingFactory(this, 3), new ExploreBindingFactory(this, 2));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setTitle(getIntent().getStringExtra("exploreName"));
        RecyclerView list = getBinding().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getAdapter());
        getAdapter().addFooter(parent -> (ViewBinding) new ExploreActionHandler(this, 3).handle(parent));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (!view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        SourceViewModel model = getViewModel();
        String sourceUrl = getIntent().getStringExtra("sourceUrl");
        for (BookSource source : ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).getAllBookSources()) {
            if (source.getBookSourceUrl().equals(sourceUrl)) {
                model.source = source;
            }
        }
        model.sourceUrl = getIntent().getStringExtra("exploreUrl");
        model.results.observe(this, books -> new ExploreActionHandler(this, 0).handle(books));
        model.errors.observe(this, error -> new ExploreActionHandler(this, 1).handle(error));
        loadMore();
    }

    public final SourceViewModel getViewModel() {
        return (SourceViewModel) viewModel.getValue();
    }

    /** Loads the next page unless one is loading or the footer shows the end, the list's emptiness or an error. */
    public final void loadMore() {
        swipe.ReplaceRuleViewModel footer = getSwipeController();
        if (!footer.stopping && footer.hasMore) {
            footer.stopping = true;
            footer.refreshHelper.indicator.setVisibility(View.VISIBLE);
            getViewModel().refreshSource();
        }
    }

    /** Whether a book of this name and author is on the shelf. */
    public final boolean isInBookshelf(SearchBook book) {
        return getViewModel().activeKeys.contains(book.getName() + "-" + book.getAuthor());
    }

    /** Opens the book's info screen. */
    public final void showBookInfo(SearchBook book) {
        Intent intent = new Intent(this, ActivityHost.class);
        intent.putExtra("name", book.getName());
        intent.putExtra("author", book.getAuthor());
        intent.putExtra("bookUrl", book.getBookUrl());
        startActivity(intent);
    }

    /** The list of books found (ExploreStateFactory kind 0). */
    public final ui.explore.SizedBuffer getAdapter() {
        return (ui.explore.SizedBuffer) adapter.getValue();
    }

    /** The list's loading footer (kind 1). */
    public final swipe.ReplaceRuleViewModel getSwipeController() {
        return (swipe.ReplaceRuleViewModel) swipeController.getValue();
    }

    public final ConstraintRecyclerBinding getBinding() {
        return (ConstraintRecyclerBinding) binding.getValue();
    }

    /** The store of the screen's view model (ExploreBindingFactory kind 1). */
    public final Object getResults() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (kind 2). */
    public final Object getPage() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (kind 3). */
    public final Object getErrors() {
        return getDefaultViewModelProviderFactory();
    }
}
