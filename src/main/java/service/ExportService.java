/*
 * Exports one stored book on a background thread started for each "start_" intent. The folder is
 * checked first. Then export reads the book and its chapter list from the database, narrows the
 * chapters to the EPUB scope and passes each chapter through RegexReplaceCoroutine and the
 * collector. It writes either one TXT file from the shared ExportState text or EPUB parts from the
 * collected XHTML pages. A write failure comes back as UncheckedIOException and, like an unusable
 * folder, is reported with a toast posted to the main looper.
 */
package service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.duoduo.books.novel.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.book.BookExportCollector;
import app.book.ExportConfig;
import app.book.RegexReplaceCoroutine;
import app.book.actions.UrlCheckTask;
import app.epub.WrappedTarget;
import app.reader.model.ExportState;

import epubmodel.EpubBook;
import epubmodel.EpubMediaTypes;
import epubmodel.EpubResource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import kotlin.Pair;

/**
 * The service the export screen starts with a book, a format and a path: "start_" writes bookUrl's chapters into
 * exportPath (a folder path or a content:// tree) as one TXT file, or the chapters epubScope names ("1-3,5", from 1;
 * all when empty) as EPUB files of epubSize chapters each. A folder that cannot be written to is shown as an error.
 */
public class ExportService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("start_".equals(intent.getAction())) {
            String bookUrl = intent.getStringExtra("bookUrl");
            ExportConfig config = new ExportConfig(intent.getStringExtra("exportPath"), intent.getStringExtra("exportType"),
                    intent.getStringExtra("epubScope"), intent.getIntExtra("epubSize", 1));
            // The database reads and file writes run off the main thread, so each toast is posted
            // to the main looper, since a Toast has to be shown from a looper thread.
            new Thread(() -> {
                Context context = getApplicationContext();
                Handler main = new Handler(Looper.getMainLooper());
                // The folder is checked as the export screen checks it; a missing one is shown, not written to.
                if (unusable(String.valueOf(config.path))) {
                    main.post(() -> Toast.makeText(context, context.getString(R.string.export_folder_error, config.path), Toast.LENGTH_LONG).show());
                    return;
                }
                // export wraps each IOException from opening or writing a file in
                // UncheckedIOException, so a write failure shows the same folder error as an
                // unusable folder.
                try {
                    export(bookUrl, config);
                } catch (UncheckedIOException e) {
                    main.post(() -> Toast.makeText(context, context.getString(R.string.export_folder_error, config.path), Toast.LENGTH_LONG).show());
                    return;
                }
                main.post(() -> Toast.makeText(context, R.string.export_success, Toast.LENGTH_SHORT).show());
            }).start();
        }
        return START_NOT_STICKY;
    }

    /** Writes the export and returns its files. */
    public static List<File> export(String bookUrl, ExportConfig config) {
        Book book = AppContainer.getDatabase().getBookDao().getBook(bookUrl);
        List<BookChapter> chapters = AppContainer.getDatabase().getChapterDao().getChapterList(bookUrl);
        boolean epub = "epub".equals(config.type);
        // The scope only applies to EPUB, and TXT always takes the full chapter list. For example,
        // "1-3,5" over 10 chapters adds indices 0, 1, 2 and 4, and a lone "5" splits into one end
        // that serves as both first and last.
        if (epub && config.epubScope != null && !config.epubScope.isEmpty()) {
            List<BookChapter> inScope = new ArrayList<>();
            for (String range : config.epubScope.split(",")) {
                String[] ends = range.split("-");
                int last = Integer.parseInt(ends[ends.length - 1]);
                // The size bound cuts off numbers past the chapter count, so "8-20" over 10
                // chapters yields 8 to 10. Ranges are added in the order given, and overlapping
                // ranges add a chapter twice.
                for (int number = Integer.parseInt(ends[0]); number <= last && number <= chapters.size(); number++) {
                    inScope.add(chapters.get(number - 1));
                }
            }
            chapters = inScope;
        }
        BookExporter exporter = new BookExporter();
        ExportState state = new ExportState();
        List<EpubResource> pages = new ArrayList<>();
        // The callback turns each chapter it is handed into one XHTML page. It HTML-escapes the
        // title and the content, makes each newline start a new paragraph, and takes the id and
        // file name from the page's position, so the first page is chapter0 and chapter0.xhtml.
        BookExportCollector collector = new BookExportCollector(book, (chapter, content) -> {
            String title = TextUtils.htmlEncode(((BookChapter) chapter).getTitle());
            String html = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>"
                    + title + "</title></head><body><h2>" + title + "</h2><p>"
                    + TextUtils.htmlEncode(String.valueOf(content)).replace("\n", "</p><p>") + "</p></body></html>";
            EpubResource page = new EpubResource("chapter" + pages.size(), "chapter" + pages.size() + ".xhtml",
                    EpubMediaTypes.XHTML, html.getBytes(StandardCharsets.UTF_8));
            page.title = ((BookChapter) chapter).getTitle();
            pages.add(page);
            return null;
        });
        for (BookChapter chapter : chapters) {
            // The last argument is !epub, so the two formats call the processing differently. The
            // result goes with its chapter to the collector as a Pair.
            Object content = new RegexReplaceCoroutine(chapter, null, exporter, book, state, !epub).invoke(null, null);
            collector.emit(new Pair(chapter, content), null);
        }
        // A '/' in the book's name would put the file outside the folder.
        String fileName = book.getName().replace('/', '_');
        List<File> files = new ArrayList<>();
        try {
            if (!epub) {
                try (OutputStream stream = open(config.path, fileName + ".txt", "text/plain")) {
                    stream.write(state.text.toString().getBytes(StandardCharsets.UTF_8));
                }
                files.add(new File(config.path, fileName + ".txt"));
                return files;
            }
            // Both values are kept at 1 or more. A zero or negative epubSize gives one chapter per
            // file, and an empty chapter list still writes one EPUB with no pages. For example, 25
            // pages at size 10 give (25+9)/10 = 3 parts of 10, 10 and 5 pages.
            int size = Math.max(1, config.epubSize);
            int parts = Math.max(1, (pages.size() + size - 1) / size);
            for (int part = 0; part < parts; part++) {
                EpubBook epubBook = new EpubBook();
                epubBook.identifier = bookUrl;
                // Only a split export numbers its titles: with 3 parts, a book named X is written
                // as "X 1", "X 2" and "X 3".
                epubBook.title = parts == 1 ? book.getName() : book.getName() + " " + (part + 1);
                epubBook.author = book.getAuthor();
                for (EpubResource page : pages.subList(part * size, Math.min(pages.size(), (part + 1) * size))) {
                    epubBook.resources.add(page);
                    epubBook.spine.add(page);
                }
                try (BufferedOutputStream stream = new BufferedOutputStream(open(config.path, epubBook.title.replace('/', '_') + ".epub", "application/epub+zip"))) {
                    new WrappedTarget((byte) 0, 0).write(epubBook, stream);
                }
                files.add(new File(config.path, epubBook.title.replace('/', '_') + ".epub"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    /** True when folder is no folder a book can be written to (UrlCheckTask). */
    private static boolean unusable(String folder) {
        try {
            // runBlocking makes the check synchronous on the export thread, and an interrupt while
            // waiting counts as unusable, so nothing is written.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new UrlCheckTask(folder, null, 0));
        } catch (InterruptedException e) {
            return true;
        }
    }

    /** A new file name in folder: a plain folder path, or a content:// tree as the folder picker gives it. */
    private static OutputStream open(String folder, String name, String mimeType) throws IOException {
        // A tree URI from the folder picker goes through DocumentFile.createFile. Any other string
        // is treated as a directory path, where FileOutputStream overwrites a file of the same
        // name.
        if (folder.startsWith("content://")) {
            Context context = ApplicationHolder.getContext();
            DocumentFile file = DocumentFile.fromTreeUri(context, Uri.parse(folder)).createFile(mimeType, name);
            return context.getContentResolver().openOutputStream(file.getUri());
        }
        return new FileOutputStream(new File(folder, name));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
