/*
 * Lists the entries of a folder whose tree URI is kept in preferences under "importBookPath",
 * keeps those passing BookshelfFilter.NOT_ON_SHELF and Delimiters.pattern, and puts them into the
 * view model's importedItems, sorted by its importFlag. showItems then collects the view model's
 * importFlow into the lazily built TimeoutBlock, which is both the list's adapter and the holder
 * of the checked items. Editing the filter field stores the keyword and collects again. The add
 * button inserts one Book per checked item, then runs BookshelfUpdater kind 2. The folder button
 * opens a document-tree picker whose result goes to ActionDispatcher 6.
 */
package bi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.actions.ActionDispatcher;
import app.book.ui.BookActionFunction;
import app.coroutines.ClickTracker;
import app.coroutines.DocumentRef;
import app.file.HandleFileParam;
import app.importer.ImportBookActivity;
import app.picker.PickResult;

import com.duoduo.books.novel.R;

import common.Delimiters;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import localimport.BookImportViewModel;
import localimport.BookshelfFilter;
import localimport.BookshelfUpdater;
import localimport.ImportedItem;
import localimport.ShelfQuerySupplier;
import localimport.TimeoutBlock;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/**
 * The local-import screen: the books (.txt) of the folder kept in importBookPath, picked with the folder
 * picker, narrowed by the keyword field; the checked ones are added to the shelf as local books.
 */
public class CV extends ImportBookActivity {
    /** Read before each of the screen's callbacks to load this class first, as its own lambdas did. */
    public static int STATE;

    /** BookshelfUpdater kind 0 builds the list on first use. */
    private final Lazy timeoutBlock = LazyKt.lazy(new BookshelfUpdater(this, 0));
    /**
     * Public flag; setSelectMode is the path that also clears the selection when the flag turns
     * false.
     */
    public boolean selectMode;
    /**
     * ViewModelLazy takes its producers in the order store, factory, then creation extras, so
     * suppliers 1, 0 and 2 fill those roles; the model is created on the first getValue.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookImportViewModel.class),
            new ShelfQuerySupplier(this, 1), new ShelfQuerySupplier(this, 0), new ShelfQuerySupplier(this, 2));
    /** The folder pick (BookActionFunction 17's title); its result goes to ActionDispatcher 6. */
    public final ActivityResultLauncher<Integer> folderPick =
            registerForActivityResult(new FolderPick(), result -> new ActionDispatcher(this, 6).runAction(result));

    /**
     * The first call builds the adapter through the lazy and later calls return the same instance,
     * so the adapter, its selection and the replaced items stay one object.
     */
    public TimeoutBlock getTimeoutBlock() {
        return (TimeoutBlock) timeoutBlock.getValue();
    }

    public BookImportViewModel getViewModel() {
        return (BookImportViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_import_book);
        setTitle(R.string.book_local);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(getTimeoutBlock());
        // The Integer reaches FolderPick.createIntent as its request code, which the built intent
        // does not use.
        findViewById(R.id.tv_select_folder).setOnClickListener(v -> folderPick.launch(0));
        findViewById(R.id.tv_add_to_shelf).setOnClickListener(v -> addToShelf());
        ((EditText) findViewById(R.id.et_filter)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the field, stores the whole text and
                // collects importFlow again.
                getViewModel().searchKeyword = s.toString();
                showItems();
            }
        });
        // First listing of the saved folder; false is handed to the parent's reload.
        reload(false);
    }

    /** Lists the book files of the import folder into the view model's importedItems, sorted by "localBookImportS". */
    @Override
    public void reload(boolean folderChanged) {
        super.reload(folderChanged);
        BookImportViewModel model = getViewModel();
        // Cleared before the path check, so with no saved folder the list ends up empty instead of
        // keeping old entries.
        model.importedItems.clear();
        String path = ClickTracker.getPreferences(app.appcontext.AppContext.get()).getString("importBookPath", null);
        if (path != null) {
            DocumentFile folder = ClickTracker.fromUri(Uri.parse(path), true);
            List<ImportedItem> items = new ArrayList<>();
            for (DocumentFile file : folder.listFiles()) {
                // Each file is copied into a DocumentRef holding its name, directory flag,
                // last-modified time, length and URI, which the filters and the sort read.
                ImportedItem item = new ImportedItem(new DocumentRef(file.getName(), file.isDirectory(), file.lastModified(), file.length(), file.getUri()));
                if ((Boolean) BookshelfFilter.NOT_ON_SHELF.test(item) && Delimiters.pattern.matches(item.file.displayName)) {
                    items.add(item);
                }
            }
            // importFlag 1 sorts by the ON_SHELF key, 2 by the UNSHELVED key, and any other value
            // by display name; List.sort is stable, so items with equal keys keep their listing
            // order.
            Comparator<ImportedItem> order = model.importFlag == 1 ? Comparator.comparing(it -> (Long) BookshelfFilter.ON_SHELF.test(it))
                    : model.importFlag == 2 ? Comparator.comparing(it -> (Long) BookshelfFilter.UNSHELVED.test(it))
                    : Comparator.comparing(it -> it.file.displayName);
            items.sort(order);
            // Added only after sorting, so importedItems holds the final order.
            model.importedItems.addAll(items);
        }
        showItems();
    }

    /** The view model's importFlow (its items with the keyword) into the list. */
    private void showItems() {
        // Runs in the activity's lifecycle scope, so the collection is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> getViewModel().importFlow.collect(
                        (FlowCollector<Object>) (items, c) -> {
                            // Each emitted list replaces the adapter's items as a whole.
                            getTimeoutBlock().replaceItems((List) items);
                            return kotlin.Unit.INSTANCE;
                        }, completion));
    }

    /** Stores the checked files as local books, then marks them on the shelf (BookshelfUpdater 2). */
    private void addToShelf() {
        for (Object selected : getTimeoutBlock().selected) {
            DocumentRef file = ((ImportedItem) selected).file;
            Book book = new Book();
            book.setBookUrl(file.uri.toString());
            book.setOriginName(file.displayName);
            // Drops only the last extension: "a.b.txt" becomes "a.b", while "notes", with no dot,
            // is kept whole.
            book.setName(file.displayName.replaceAll("\\.[^.]*$", ""));
            book.setType(256);
            book.setDurChapterTime(System.currentTimeMillis());
            // One insert per checked item, run on the main thread because the click listener calls
            // addToShelf directly.
            AppContainer.getInstance().getBookDao().insertBooks(book);
        }
        // Runs once, after every insert, so the update sees all the new books.
        new BookshelfUpdater(this, 2).get();
    }

    /** Leaving select mode drops the selection. */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Turning the mode off empties the adapter's selection and redraws it; turning it on keeps
        // any existing selection.
        if (!selectMode) {
            getTimeoutBlock().selected.clear();
            getTimeoutBlock().notifyChanged();
        }
    }

    // The three producers of the screen's view-model lazy, under the names ShelfQuerySupplier calls.
    public Object queryShelf() { return getDefaultViewModelProviderFactory(); }

    public Object queryFolders() { return getViewModelStore(); }

    public Object queryFiles() { return getDefaultViewModelCreationExtras(); }

    /** Opens the system's folder picker with the title BookActionFunction 17 gives. */
    public static final class FolderPick extends ActivityResultContract<Integer, PickResult> {
        @Override
        public Intent createIntent(Context context, Integer requestCode) {
            HandleFileParam param = new HandleFileParam();
            // BookActionFunction 17 fills param.title, which becomes the picker's EXTRA_TITLE.
            new BookActionFunction(17).invoke(param);
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(Intent.EXTRA_TITLE, param.title);
        }

        @Override
        public PickResult parseResult(int resultCode, Intent intent) {
            // A cancelled pick, or a result without data, gives a PickResult with a null URI, and
            // ActionDispatcher 6 receives it in that form.
            return new PickResult(0, resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
        }
    }
}
