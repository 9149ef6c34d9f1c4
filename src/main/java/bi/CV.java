package bi;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import localimport.BookshelfUpdater;
import localimport.TimeoutBlock;

/** The local-import screen: its list of found files and its select mode. */
public class CV extends AppCompatActivity {
    /** Read before each of the screen's callbacks to load this class first, as its own lambdas did. */
    public static int STATE;

    /** BookshelfUpdater kind 0 builds the list on first use. */
    private final Lazy timeoutBlock = LazyKt.lazy(new BookshelfUpdater(this, 0));
    public boolean selectMode;

    public TimeoutBlock getTimeoutBlock() {
        return (TimeoutBlock) timeoutBlock.getValue();
    }

    /** Leaving select mode drops the selection. */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            getTimeoutBlock().selected.clear();
            getTimeoutBlock().notifyChanged();
        }
    }

    // The three producers of the screen's view-model lazy, under the names ShelfQuerySupplier calls.
    public Object queryShelf() { return getDefaultViewModelProviderFactory(); }

    public Object queryFolders() { return getViewModelStore(); }

    public Object queryFiles() { return getDefaultViewModelCreationExtras(); }
}
