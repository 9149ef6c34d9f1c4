package app.bookshelf2;

import app.adapters.LiveDataContainer;

import app.support.CommonUtils;

import app.board.DownloadRequest;

import app.book.view.IndexedForwarder;

import app.chapter.LazyProvider;

import app.dialog2.DialogFactory;

import app.reader2.LiveValue;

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

import lifecycle.BookRepository;

import coroutine.BaseFragment;

import core.ActionFactory;
import core.ActionType;
import core.ConfigHolder;

import di.Dispatcher;

import menus.AppMenuInflater;

import runtime.KotlinClassRef;
import runtime.KotlinClasses;
import runtime.Preconditions;

import storage.BookDao;
import storage.SourceRepository;
import storage.SuspendingRepository;

import uv.pn.tn.data.AppDatabase_Impl;

import viewmodel.LazyViewModel;

/**
 * Subclasses supply what happens when the shelf is ready or empty, and how a book list is shown.
 */
public abstract class BookshelfFragment extends BaseFragment implements TimeoutBlock {
    
    public final LazyViewModel shelfViewModelLazy;
    
    public final LazyViewModel shelfVmLazy;
    
    public final ConfigHolder progressDialogLazy;
    
    public SuspendingRepository groupQuery;

    public BookshelfFragment(int i) {
        super(i);
        KotlinClassRef mainViewModelClass;
        ShelfLazyProvider storeProducer;
        ShelfLazyProvider extrasProducer;
        ShelfLazyProvider factoryProducer;
        // The ChapterRepository view model takes its store, extras and factory from the host
        // activity (provider kinds 0-2), so all fragments of that activity share it.
        mainViewModelClass = KotlinClasses.get(ChapterRepository.class);
        storeProducer = new ShelfLazyProvider(this, 0); 
        extrasProducer = new ShelfLazyProvider(this, 1); 
        factoryProducer = new ShelfLazyProvider(this, 2); 
        // LazyViewModel takes the factory before the extras, which is why kind 2 is passed ahead
        // of kind 1.
        this.shelfViewModelLazy = new LazyViewModel(mainViewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Kind 3 yields this fragment itself.
        ShelfLazyProvider ownerProvider = new ShelfLazyProvider(this, 3);
        ActionFactory action = CommonUtils.createAction(ActionType.NONE, new LazyProvider(ownerProvider, 21));
        KotlinClassRef type = KotlinClasses.get(ShelfViewModel.class);
        ReplaceRuleViewModel viewModelAction = new ReplaceRuleViewModel(action, 20); 
        ReplaceRuleViewModel viewModelAction2 = new ReplaceRuleViewModel(action, 21); 
        ViewModelFactoryProducer dispatch = new ViewModelFactoryProducer(this, action, 25);
        this.shelfVmLazy = new LazyViewModel(type, viewModelAction, dispatch, viewModelAction2);
        DialogFactory dialogAction = new DialogFactory(this, 3);
        this.progressDialogLazy = new ConfigHolder(dialogAction);
    }

    @Override 
    public final void inflateMenu(Menu menu) {
        new AppMenuInflater(requireContext()).inflate(R.menu.menu_main_bookshelf, menu);
    }

    @Override 
    public final void onOptionsItemSelected(MenuItem item) {
        Preconditions.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_search) {
            startActivity(new Intent(requireContext(), CO.class));
        }
    }

    @Override 
    public void observeGroups() {
        ((ShelfViewModel) this.shelfVmLazy.getValue()).selectedGroup.observe(this, new IndexedForwarder(new ProgressAction(this, 0), 14));
    }

    @Override
    public final Integer getPosition() {
        // Returns null when there is no arguments bundle. A bundle without "position" gives 0,
        // because getInt defaults to 0.
        BaseBundle bundle = arguments;
        if (bundle != null) {
            return Integer.valueOf(bundle.getInt("position"));
        }
        return null;
    }

    public final void observeBooks() {
        // Detach the previous query's observers first. Otherwise repeated calls would stack
        // observers and deliver each book list more than once.
        LiveValue previousQuery = this.groupQuery;
        if (previousQuery != null) {
            previousQuery.removeObservers(getViewLifecycleOwner());
        }
        BookDao bookDao = ((SourceRepository) Dispatcher.getInstance().getAppContainer().database).bookDao();
        // The query depends on both tables. The names are checked against the DAO's registry
        // before the query is built.
        String[] tables = {"book_groups", "books"};
        DownloadRequest queryFunction = new DownloadRequest(27);
        bookDao.tableRegistry.checkTables(tables);
        LiveDataContainer container = bookDao.container;
        SuspendingRepository query = new SuspendingRepository((AppDatabase_Impl) container.database, container, tables, queryFunction);
        // Bound to the view lifecycle, not the fragment, so delivery stops when the view is
        // destroyed.
        BookRepository lifecycleOwner = getViewLifecycleOwner();
        query.observe(lifecycleOwner, new IndexedForwarder(new ProgressAction(this, 1), 14));
        // Kept so the next call can detach it.
        this.groupQuery = query;
    }

    public abstract void onShelfReady();

    public abstract void onEmptyShelf();

    public abstract void showBooks(List list);
}
