/*
 * Shows a book's chapters in a searchable list and lets the user jump to one or export them to a
 * text file. The view model, binding, layout manager and adapter are each created on first access
 * and reused afterwards. onViewCreated colours the header, wires the list and the header clicks,
 * and observes the view model's chapters. Search changes and loadForQuery send the current query
 * to loadChapters. Export starts from a document picker whose URI is posted under "save_content"
 * and received by the observer that setupExportAction registers.
 */
package novel.chapterlist;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelLazy;

import app.board.ViewBindingFactory;
import app.book.actions.TypedDelegate;
import app.booksource.util.AppUtils;
import app.chapter.ExportChaptersLambda;
import app.common.ThemeColors;
import app.epub.WrappedTarget;
import app.coroutines.LambdaObserver;
import app.coroutines.ViewInsets;
import app.support.AppSupport;
import app.swipe.DividerDecoration;
import app.ui.binding.ReadItemBinding;
import app.ui.shape.ThemeState;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import catalog.CatalogFragment;
import coroutine.BaseFragment;

import com.duoduo.books.novel.R;

import k.EW;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import querytext.NavigationListener;

import reader.CurrentBookHolder;

import uv.pn.tn.data.entities.BookChapter;

import widgets.QueryTextListener;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ChapterListFragment extends BaseFragment implements ChapterListHost, CatalogFragment {

    /**
     * Holds the reflected binding property; getBinding passes element 0 as the key the delegate is
     * read with.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;

    /**
     * This is the position a click on the title passes to the layout manager.
     */
    public int selectedIndex;

    public final ViewBindingProperty binding$delegate;
    public final Lazy adapter$delegate;
    public final Lazy layoutManager$delegate;
    public final ViewModelLazy viewModel$delegate;

    /** The system's new-document picker; the picked file's URI is posted as "save_content". */
    private final ActivityResultLauncher<String> savePick = registerForActivityResult(new ActivityResultContracts.CreateDocument("text/plain"), uri -> {
        // The uri is null when the picker is dismissed without a file, so nothing is posted then.
        if (uri != null) {
            AppSupport.obtainLock("save_content").post(uri.toString());
        }
    });

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(ChapterListFragment.class, "binding", "getBinding()Lcom/duoduo/books/novel/databinding/FChapterListBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{property};
    }

    public ChapterListFragment() {
        super(R.layout.f_chapter_list);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ChapterListViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so producer
        // kind 0 supplies the store, kind 2 the factory and kind 1 the extras.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindings.viewBindingFragment(this, (Function1) new ViewBindingFactory(12));
        ChapterListLazyInitializer layoutManager$delegate = new ChapterListLazyInitializer(this, 0);
        this.layoutManager$delegate = LazyKt.lazy(layoutManager$delegate);
        ChapterListLazyInitializer adapter$delegate = new ChapterListLazyInitializer(this, 1);
        this.adapter$delegate = LazyKt.lazy(adapter$delegate);
    }


    @Override
    public final void onViewCreated(final View root) {
        final ReadItemBinding binding = ChapterListFragment.this.getBinding();
        // Gives the view model its back reference before the observer below can deliver chapters.
        getViewModel().fragment = this;

        final int nightMode = ThemeState.nightMode;
        final int i_Bg_light = ThemeColors.primaryColor(OIo1());
        // The header text colour depends on the primary colour's luminance: for white, 1.0 is at
        // least 0.5 and true is passed, while for black 0.0 gives false.
        final int i_text = AppUtils.getTextColorOnPrimary(OIo1(), androidx.core.graphics.ColorUtils.calculateLuminance(i_Bg_light) >= 0.5d);
        binding.infoLayout.setBackgroundColor(i_Bg_light);
        binding.titleText.setTextColor(i_text);
        binding.rightIcon.setColorFilter(i_text, PorterDuff.Mode.SRC_IN);
        binding.leftIcon.setColorFilter(i_text, PorterDuff.Mode.SRC_IN);
        getBinding().labelView.setLayoutManager(getLayoutManager());
        getBinding().labelView.oloOo(new DividerDecoration(OIo1()));
        getBinding().labelView.setAdapter(getAdapter());

        final ReadItemBinding binding3 = ChapterListFragment.this.getBinding();
        // Kind 0 goes on the right icon, 1 on the left icon and 2 on the title;
        // ChapterListClickListener picks the target position for each.
        binding3.rightIcon.setOnClickListener(new ChapterListClickListener(this, 0));
        binding3.leftIcon.setOnClickListener(new ChapterListClickListener(this, 1));
        binding3.titleText.setOnClickListener(new ChapterListClickListener(this, 2));
        ViewInsets.apply(getBinding().infoLayout);
        // The fragment is the lifecycle owner, so lists posted by the view model reach BookStore
        // kind 1 only while the fragment is active.
        getViewModel().chaptersLiveData.observe(this, new TypedDelegate(new BookStore(ChapterListFragment.this, 1), 6));
    }

    @Override
    public final void setupExportAction() {
        // Subscribes through lIolI11Ooo1 to the URIs that savePick posts under the same key, and
        // hands them to BookStore kind 0.
        AppSupport.obtainLock("save_content").lIolI11Ooo1(this, new LambdaObserver(new BookStore(ChapterListFragment.this, 0), 1));
        // The suggested file name is the book's name plus ".txt", so "Dune" becomes "Dune.txt".
        // The activity must implement CurrentBookHolder, or the cast throws.
        requireView().findViewById(R.id.btn_export).setOnClickListener(v -> savePick.launch(((CurrentBookHolder) requireActivity()).getBook().getName() + ".txt"));
    }

    /** The list starts with every chapter; each change of the search text lists again (WrappedTarget kind 9). */
    @Override
    public final void observeGroups() {
        super.observeGroups();
        NavigationListener listener = new WrappedTarget(this, 9);
        getSearchView().setOnQueryTextListener(new QueryTextListener() {
            @Override
            public void onSearchTextChanged(String newText) {
                listener.onQueryTextChange(newText);
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the handling of a submit to the SearchView itself.
                return false;
            }
        });
        // Fills the list once at setup with whatever query the search view already holds.
        loadForQuery();
    }

    @Override
    public final void loadForQuery() {
        // The query is read from the view on each call, so an empty box lists every chapter,
        // because every title contains "".
        getViewModel().loadChapters(((CurrentBookHolder) requireActivity()).getBook(), getSearchView().getQuery().toString());
    }

    /** Closes the list and opens chapter in the reader. */
    public final void openChapter(BookChapter chapter) {
        // Removes this list from the parent's back stack first, then asks the activity to open the
        // chapter's index with a second argument of 0.
        getParentFragmentManager().popBackStack();
        ((CurrentBookHolder) requireActivity()).openChapter(chapter.getIndex(), 0);
    }

    public final SearchView getSearchView() {
        // The view is looked up on every call, and requireView throws before the view exists or
        // after it is destroyed.
        return requireView().findViewById(R.id.search_view);
    }

    public final void exportChapters(final String path) {
        // The coroutine runs in the fragment's lifecycle scope, so the export is cancelled when
        // the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ChapterListFragment.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportChaptersLambda(ChapterListFragment.this, path, null, 16));
    }

    public final ReadItemBinding getBinding() {
        KProperty property = DELEGATED_PROPERTIES[0];
        return (ReadItemBinding) this.binding$delegate.getValue(this, property);
    }

    public final ChapterListAdapter getAdapter() {
        // The lazy delegate creates the adapter on the first call and returns the same instance
        // after that, as the two getters below also do.
        return (ChapterListAdapter) this.adapter$delegate.getValue();
    }

    public final EW getLayoutManager() {
        return (EW) this.layoutManager$delegate.getValue();
    }

    public final ChapterListViewModel getViewModel() {
        return (ChapterListViewModel) this.viewModel$delegate.getValue();
    }
}
