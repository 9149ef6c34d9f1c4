package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.actions.BookListAdapter;
import app.book.actions.Marker;
import app.screens.BookScreen;

import novel.reader.app.data.entities.Book;

import kotlinx.coroutines.CoroutineScope;

import service.ExportService;

/** The download and export screen: a list of books, each exported as TXT or EPUB to a chosen path. */
public class BookDownloadActivity extends AppCompatActivity implements Marker, BookScreen {
    /** Read by the export dialog's confirm handler before it acts. */
    public static int initFlag;
    /** The key under which the last export path is remembered. */
    public final String cacheKey = "exportBookPath";
    private BookListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
        setContentView(recyclerView);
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

    /** Nothing is exported for the book at index: its path is missing or no writable folder. */
    @Override
    public void skipChapter(int index) {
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

    @Override
    public void exportDefault(int index, String exportPath) {
        exportBook(index, exportPath);
    }

    /** The book this screen was opened for (extra bookId), 0 when none. */
    @Override
    public long getBookId() {
        return getIntent().getLongExtra("bookId", 0L);
    }

    @Override
    public CoroutineScope getFlowScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    /** A change of the book redraws the list. */
    @Override
    public void showBook(Object book) {
        getAdapter().notifyDataSetChanged();
    }

    /** A change of the sources redraws the list. */
    @Override
    public void showSources(Object sources) {
        getAdapter().notifyDataSetChanged();
    }
}
