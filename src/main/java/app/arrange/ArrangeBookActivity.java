/*
 * A screen that arranges a shelf group's books. onCreate builds the view binding and adds the
 * be.CR list fragment for the group, whose touch callback drives drags. During a drag, onMove
 * swaps books in the adapter's list; clearView then renumbers the orders and saves them all at
 * once. A group dialog's answer moves the adapter's selected book to another group. The action bar
 * deletes the ticked books after a confirmation, or opens a source picker whose fragment result
 * changes their source.
 */
package app.arrange;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;

import app.book.ui.ArrangeBookBinder;
import app.book.ui.BookHost;
import app.book.ui.ReplaceRuleViewModel;
import app.booksource.FileLaunchConfig;
import app.loading.WaitDialog;
import uv.pn.tn.data.entities.Book;
import app.ui.binding.ArrangeBookBinding;
import Kotlin2.ConfigHolder;

/**
 * The screen that arranges the books of one shelf group (extra "groupId"; be.CR lists them): deletes them or moves
 * them between groups, moves the ticked ones to a picked source, and with the group's manual order (3) a drag
 * reorders them.
 */
public class ArrangeBookActivity extends AppCompatActivity implements BookHost, app.swipe.SwipeCallbackListener, app.group.GroupSelectDialog.Callback {
    public static final int STATE = 0;

    /**
     * The binding is kept in a ConfigHolder and first read through getValue in onCreate.
     */
    public final ConfigHolder binding = new ConfigHolder(new ArrangeBookBinder(this, 0));
    /**
     * The wait dialog is built by the lambda given to its holder.
     */
    public final ConfigHolder waitDialog = new ConfigHolder(() -> new WaitDialog(this));
    public final ReplaceRuleViewModel adapter = new ReplaceRuleViewModel(this, this);
    /**
     * The callback ignores the Uri the viewer returns.
     */
    public final ActivityResultLauncher<FileLaunchConfig> fileLauncher = registerForActivityResult(new FileLaunch(), uri -> { });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is obtained before setContentView so that its root view can be installed.
        ArrangeBookBinding views = (ArrangeBookBinding) binding.getValue();
        setContentView(views.root);
        setTitle(com.duoduo.books.novel.R.string.arrange_book);
        views.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        views.recyclerView.setAdapter(adapter);
        // The delete button opens a confirmation and passes a DeleteDialogFunction of kind 1 to
        // it.
        views.selectActionBar.findViewById(com.duoduo.books.novel.R.id.tv_delete_selected).setOnClickListener(v ->
                app.compat2.CompatUtils.showConfirm(this, com.duoduo.books.novel.R.string.draw, com.duoduo.books.novel.R.string.sure_del,
                        new app.book.ui.DeleteDialogFunction(this, 1)));
        views.selectActionBar.findViewById(com.duoduo.books.novel.R.id.tv_change_source).setOnClickListener(v ->
                new app.book.ui.BookSourceSelectDialog().show(getSupportFragmentManager(), "bookSource"));
        // The picker's result carries a bookSourceUrl, which is resolved to a source and applied
        // to the adapter's checked books.
        getSupportFragmentManager().setFragmentResultListener(app.book.ui.BookSourceSelectDialog.REQUEST_KEY, this, (key, result) ->
                app.chapter.ChapterController.changeSource(this, adapter.checkedBooks(),
                        service.BookSourceTask.findSource(result.getString("bookSourceUrl")),
                        new app.book.ui.DeleteDialogFunction(this, 2), new app.book.ui.DeleteDialogFunction(this, 3)));
        be.CR list = new be.CR();
        Bundle args = new Bundle();
        // The group id from the intent (-1 when the extra is missing) is passed to the list
        // fragment under the key "bookId".
        args.putLong("bookId", getIntent().getLongExtra("groupId", -1L));
        list.setArguments(args);
        // commitNow adds the fragment at once, before its touch callback is attached on the next
        // line.
        getSupportFragmentManager().beginTransaction().add(list, "books").commitNow();
        new androidx.recyclerview.widget.ItemTouchHelper(list.touchCallback.getValue()).attachToRecyclerView(views.recyclerView);
    }

    /** A drag moves the book in the list; its end stores the list's order as the books' order. */
    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        // Swapping neighbouring positions as the drag passes them moves a book step by step;
        // returning true accepts each move.
        java.util.Collections.swap(adapter.books, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void clearView(androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        // Orders are numbered from 1 in list position; for example, three books become 1, 2 and 3.
        for (int i = 0; i < adapter.books.size(); i++) {
            ((Book) adapter.books.get(i)).setOrder(i + 1);
        }
        // One updateBooks call saves the whole list, books that did not move included.
        uv.pn.tn.data.AppContainer.getInstance().getBookDao().updateBooks((Book[]) adapter.books.toArray(new Book[0]));
    }

    /** The group dialog's answer: the book it was opened for moves to the picked group. */
    @Override
    public void upGroup(int requestCode, long groupId) {
        // An answer with another request code, or with no selected book, changes nothing.
        if (requestCode == adapter.requestCode && adapter.selectedBook != null) {
            adapter.selectedBook.setGroup(groupId);
            uv.pn.tn.data.AppContainer.getInstance().getBookDao().updateBooks(adapter.selectedBook);
        }
    }

    /**
     * The next three methods expose the activity's default view-model factory, store and creation
     * extras.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public final CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** Deletes the books; with deleteFile a local book's file goes too. */
    public final void deleteBooks(boolean deleteFile, Book... books) {
        // Each book is removed from the book DAO; an empty argument list does nothing.
        for (Book book : books) {
            uv.pn.tn.data.AppContainer.getInstance().getBookDao().deleteBooks(book);
            // The file is deleted only when deleteFile is true and bit 256 of the book's type is
            // set.
            if (deleteFile && (book.getType() & 256) != 0) {
                // The file path is taken from the book URL parsed as a Uri.
                new File(Uri.parse(book.getBookUrl()).getPath()).delete();
            }
        }
    }

    /** Opens a file in the app that views it. */
    public static final class FileLaunch extends ActivityResultContract<FileLaunchConfig, Uri> {
        @Override
        public Intent createIntent(Context context, FileLaunchConfig input) {
            // The file is passed as a file: Uri with the view action.
            return new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(input.file));
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // A missing result intent gives null.
            return intent == null ? null : intent.getData();
        }
    }
}
