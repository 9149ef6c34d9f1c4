/*
 * Base for the bookshelf screen. It sets up two lazily created view models: a ChapterRepository
 * scoped to the activity and a ShelfViewModel. It inflates the shelf menu and routes two observed
 * streams through ProgressAction. The selected-group value drives a wait dialog, while a Room live
 * query over the book and group tables feeds the subclass's showBooks. Subclasses supply the
 * abstract callbacks. observeBooks binds to the view lifecycle, so it must run only while the view
 * exists.
 */
package app.bookshelf2;

import androidx.room.InvalidationTracker;

import app.board.DownloadRequest;

import app.book.view.IndexedForwarder;

import app.chapter.LazyProvider;

import app.dialog2.DialogFactory;

import androidx.lifecycle.LiveData;

import app.ui.actions.ViewModelFactoryProducer;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.Menu;
import android.view.MenuItem;

import bb.CO;

import com.duoduo.books.novel.R;

import java.util.List;

import widget.ReplaceRuleViewModel;

import main.ChapterRepository;
import main.TimeoutBlock;

import androidx.lifecycle.LifecycleOwner;

import coroutine.BaseFragment;

import core.ConfigHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import uv.pn.tn.data.AppContainer;

import androidx.appcompat.view.SupportMenuInflater;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;



import androidx.lifecycle.ViewModelLazy;

public abstract class BookshelfFragment extends BaseFragment implements TimeoutBlock {
    
    /**
     * Resolved against the host activity's store, factory and creation extras (ShelfLazyProvider
     * kinds 0, 2 and 1), so reading it before the fragment is attached makes requireActivity
     * throw.
     */
    public final ViewModelLazy shelfViewModelLazy;
    
    public final ViewModelLazy shelfVmLazy;

    /**
     * The same object as shelfVmLazy, not a second instance.
     */
    public final ViewModelLazy viewModel;
    
    public final ConfigHolder progressDialogLazy;
    
    /**
     * The last live query started by observeBooks, kept so the next call can detach its observers.
     */
    public LiveData groupQuery;

    public BookshelfFragment(int i) {
        super(i);
        KClass mainViewModelClass;
        ShelfLazyProvider storeProducer;
        ShelfLazyProvider extrasProducer;
        ShelfLazyProvider factoryProducer;
        mainViewModelClass = Reflection.getOrCreateKotlinClass(ChapterRepository.class);
        storeProducer = new ShelfLazyProvider(this, 0); 
        extrasProducer = new ShelfLazyProvider(this, 1); 
        factoryProducer = new ShelfLazyProvider(this, 2); 
        this.shelfViewModelLazy = new ViewModelLazy(mainViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ShelfLazyProvider ownerProvider = new ShelfLazyProvider(this, 3);
        // LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads could run the
        // initializer more than once.
        Lazy action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProvider, 21));
        KClass type = Reflection.getOrCreateKotlinClass(ShelfViewModel.class);
        ReplaceRuleViewModel viewModelAction = new ReplaceRuleViewModel(action, 20); 
        ReplaceRuleViewModel viewModelAction2 = new ReplaceRuleViewModel(action, 21); 
        ViewModelFactoryProducer dispatch = new ViewModelFactoryProducer(this, action, 25);
        this.shelfVmLazy = new ViewModelLazy(type, viewModelAction, dispatch, viewModelAction2);
        this.viewModel = this.shelfVmLazy;
        DialogFactory dialogAction = new DialogFactory(this, 3);
        this.progressDialogLazy = new ConfigHolder(dialogAction);
    }

    @Override 
    public final void inflateMenu(Menu menu) {
        new SupportMenuInflater(requireContext()).inflate(R.menu.menu_main_bookshelf, menu);
    }

    @Override 
    public final void onMenuItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_search) {
            startActivity(new Intent(requireContext(), CO.class));
        }
        // Runs for every item, the search entry included, after the search activity has been
        // started.
        onShelfMenuItem(item);
    }

    /** The shelf's other menu entries (groups, arranging, local import). */
    public void onShelfMenuItem(MenuItem item) {
    }

    /**
     * Observed with the fragment as owner, not the view lifecycle. Each value goes to
     * ProgressAction mode 0, which closes the wait dialog for negative values and shows the count
     * otherwise.
     */
    @Override 
    public void observeGroups() {
        ((ShelfViewModel) this.shelfVmLazy.getValue()).selectedGroup.observe(this, new IndexedForwarder(new ProgressAction(this, 0), 14));
    }

    @Override
    public final Integer getPosition() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key yields 0, not null; null is returned only when no arguments
            // were set.
            return Integer.valueOf(bundle.getInt("position"));
        }
        return null;
    }

    public final void observeBooks() {
        LiveData previousQuery = this.groupQuery;
        // Dropping the old query's observers first keeps repeated calls from stacking observers
        // and calling showBooks once for each stale query.
        if (previousQuery != null) {
            previousQuery.removeObservers(getViewLifecycleOwner());
        }
        InvalidationTracker bookDao = AppContainer.getDatabase().getInvalidationTracker();
        String[] tables = {"book_groups", "books"};
        DownloadRequest queryFunction = new DownloadRequest(27);
        // Room re-runs the query whenever book_groups or books is invalidated; false means it does
        // not run inside a transaction.
        LiveData query = bookDao.createLiveData(tables, false, queryFunction);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        query.observe(lifecycleOwner, new IndexedForwarder(new ProgressAction(this, 1), 14));
        this.groupQuery = query;
    }

    public abstract void onShelfReady();

    public abstract void onEmptyShelf();

    public abstract void showBooks(List list);

    /** A second tap on the bookshelf item of the bottom bar. */
    public abstract void onTabReselected();
}
