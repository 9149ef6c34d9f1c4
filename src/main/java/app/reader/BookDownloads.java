package app.reader;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import novel.reader.app.data.entities.Book;
import service.DownloadService;

/** The book downloads, their tasks by book url. */
public final class BookDownloads {
    public static final BookDownloads INSTANCE = new BookDownloads();
    public static final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    /** The url of the book whose download went on a chapter or ended, for the download screen to show. */
    public static final MutableLiveData<String> progress = new MutableLiveData<>();

    /** Downloads chapters start to end of book through DownloadService. */
    public static void start(Context context, Book book, int start, int end) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("start_");
        intent.putExtra("bookUrl", book.getBookUrl());
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        context.startService(intent);
    }
}
