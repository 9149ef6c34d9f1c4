/*
 * Drives LongClickHandler with two adapters. With a chapter adapter and the value 1, a long press
 * toasts the chapter's shown title. With a remote-book adapter and the value 2, a long press opens
 * a dialog whose confirm downloads the book from a loopback WebDAV-style server into the local
 * database. firstRow lays out a real RecyclerView so that a bound holder at position 0 exists for
 * the handler to read.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fetch.Dispatchers;
import bj.CW;
import novel.chapterlist.ChapterListAdapter;
import remotebook.RemoteBookAdapter;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.Server;
import uv.pn.tn.model.remote.RemoteBook;

@RunWith(RobolectricTestRunner.class)
public class LongClickHandlerTest {
    /** A holder at list position 0 (the long-press handler reads only its position). */
    private static RecyclerView.ViewHolder firstRow(Context context) {
        ChapterListAdapter adapter = new ChapterListAdapter(context, null);
        BookChapter chapter = new BookChapter();
        chapter.setTitle("第一章");
        adapter.setItems(List.of(chapter));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Without an exact measure and layout the list attaches no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void longPressOnAChapterToastsItsShownTitle() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        RecyclerView.ViewHolder holder = firstRow(context);
        // The adapter is read back from the holder so the test edits the same instance the handler
        // receives.
        ChapterListAdapter adapter = (ChapterListAdapter) holder.getBindingAdapter();
        // The toast is expected to show the mapped title from titleMap, not the chapter's stored
        // title.
        adapter.titleMap.put("第一章", "第一章 开端");
        new LongClickHandler(adapter, 1, holder).onLongClick(holder.itemView);

        assertEquals("第一章 开端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingAShelvedRemoteBookDownloadsItBackOntoTheShelf() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request under /dav/books/ gets the same two-line text, whichever file is asked
        // for.
        server.createContext("/dav/books/", ex -> {
            byte[] bytes = "第一章\n开端".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        try {
            ActivityController<CW> controller = Robolectric.buildActivity(CW.class);
            // The theme is set on the activity before setup so that views inflated during creation
            // use it.
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            CW activity = controller.setup().get();
            Server.WebDavConfig config = new Gson().fromJson("{\"url\":\"http://127.0.0.1:"
                    + server.getAddress().getPort() + "/dav\",\"username\":\"u\",\"password\":\"p\"}", Server.WebDavConfig.class);
            // Points the activity's server field at the loopback address, using its cache
            // directory for both file arguments.
            activity.server = new Dispatchers(config, activity.getCacheDir(), activity.getCacheDir());
            RemoteBookAdapter adapter = new RemoteBookAdapter(activity);
            adapter.books.add(new RemoteBook("Story.txt", true));
            RecyclerView.ViewHolder holder = firstRow(activity);

            new LongClickHandler(adapter, 2, holder).onLongClick(holder.itemView);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Book book = null;
            // Polls up to 250 × 20 ms = 5 s, idling the main looper before each lookup; the stored
            // name is expected to be the file name without its .txt ending.
            for (int i = 0; i < 250 && book == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                book = AppDatabase.getInstance().getBookDao().getBookByName("Story");
                if (book == null) Thread.sleep(20);
            }

            // The book's URL is a local file path, whose bytes must equal what the server sent.
            assertEquals("第一章\n开端", new String(java.nio.file.Files.readAllBytes(new File(book.getBookUrl()).toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
