package activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.actions.ActionDispatcher;
import app.book.actions.AddButtonFactory;
import app.book.actions.BookListAdapter;
import app.book.actions.BookSourceLoader;
import app.book.actions.ExportConfirmListener;
import app.book.actions.Marker;
import app.picker.PickRequest;
import app.picker.PickResult;
import app.reader.BookDownloads;
import app.screens.BookScreen;
import app.ui.binding.SettingsPanelBinding;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.List;

import novel.reader.app.data.entities.Book;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import service.ExportService;

import widget.InputEditText;

/** The download and export screen: the shelf's books, each downloaded, or exported as TXT or EPUB to a chosen folder. */
public class BookDownloadActivity extends AppCompatActivity implements Marker, BookScreen {
    /** Read by the export dialog's confirm handler before it acts. */
    public static int initFlag;
    /** The key under which the last export path is remembered. */
    public final String cacheKey = "exportBookPath";
    private BookListAdapter adapter;
    /** The export folder's pick; its result goes to ActionDispatcher case 0 under the book's index as request code. */
    private final ActivityResultLauncher<PickRequest> folderPick = registerForActivityResult(new FolderPick(),
            result -> new ActionDispatcher(this, 0).runAction(result));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        setContentView(recyclerView);
        setTitle(R.string.screen_title_download);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> new BookSourceLoader(this, 0).invoke(continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> new BookSourceLoader(this, 1).invoke(continuation));
        BookDownloads.progress.observe(this, bookUrl -> getAdapter().notifyDataSetChanged());
    }

    public BookListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BookListAdapter(this, this);
        }
        return adapter;
    }

    /** Exports the book at index as TXT to exportPath through ExportService. */
    public void exportBook(int index, String exportPath) {
        Book book = (Book) getAdapter().getItem(index);
        if (book != null) {
            Intent intent = new Intent(this, ExportService.class);
            intent.setAction("start_");
            intent.putExtra("bookUrl", book.getBookUrl());
            intent.putExtra("exportType", "txt");
            intent.putExtra("exportPath", exportPath);
            startService(intent);
        }
    }

    /** No usable folder is known for the book at index: a folder is picked, under the index as request code. */
    @Override
    public void skipChapter(int index) {
        PickRequest request = new PickRequest();
        new AddButtonFactory(new ArrayList<>(), index, 0).configure(request);
        folderPick.launch(request);
    }

    /** Exports the book at index as EPUB (exportT 1) to exportPath through ExportService. */
    @Override
    public void exportCustom(int index, String exportPath) {
        Book book = (Book) getAdapter().getItem(index);
        if (book != null) {
            Intent intent = new Intent(this, ExportService.class);
            intent.setAction("start_");
            intent.putExtra("bookUrl", book.getBookUrl());
            intent.putExtra("exportType", "epub");
            intent.putExtra("exportPath", exportPath);
            startService(intent);
        }
    }

    /** The export dialog for the book at index: TXT, or EPUB with a chapter scope and size, into exportPath. */
    @Override
    public void exportDefault(int index, String exportPath) {
        View view = getLayoutInflater().inflate(R.layout.d_export_book, null);
        SettingsPanelBinding binding = new SettingsPanelBinding((ConstraintLayout) view, null, null, null, null, null, null, null, null);
        binding.radioTxt = view.findViewById(R.id.cb_txt);
        binding.editScope = (InputEditText) view.findViewById(R.id.edit_scope);
        binding.editSize = (InputEditText) view.findViewById(R.id.edit_size);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.action_export);
        dialog.setView(view);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure), (DialogInterface.OnClickListener) null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExportConfirmListener(binding, this, exportPath, index, dialog));
    }

    /** The shelf group whose books the screen lists (extra bookId), all books (-1) when none. */
    @Override
    public long getBookId() {
        return getIntent().getLongExtra("bookId", -1L);
    }

    @Override
    public CoroutineScope getFlowScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /** The listed books. */
    @Override
    public void showBook(Object books) {
        getAdapter().submitList((List) books);
    }

    /** A change of the sources redraws the list. */
    @Override
    public void showSources(Object sources) {
        getAdapter().notifyDataSetChanged();
    }

    /** The system folder picker; its result carries the request code it was launched with. */
    static final class FolderPick extends ActivityResultContract<PickRequest, PickResult> {
        private int requestCode;

        @Override
        public Intent createIntent(Context context, PickRequest request) {
            requestCode = request.requestCode;
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        }

        @Override
        public PickResult parseResult(int resultCode, Intent intent) {
            return new PickResult(requestCode, resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
        }
    }
}
