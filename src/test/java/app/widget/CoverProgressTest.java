/*
 * Checks that a shelf cover's download reports progress. A 40 by 60 PNG is served locally, a shelf
 * book points its cover at it, and a ProgressListener is registered in UrlCache.urlCache under
 * that URL. Starting MainActivity loads the shelf and its cover, and each report is recorded as
 * text. The last report must say finished, 100 percent, and every byte read out of the full
 * length.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import main.MainActivity;

import net.galletro.UrlCache;
import net.listener.ProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** A shelf book's cover served by a local server: its download, through the app's HTTP client, reports its progress to the listener of its URL. */
@RunWith(RobolectricTestRunner.class)
public class CoverProgressTest {
    @Test
    public void aCoverDownloadReportsItsProgress() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real encoded PNG rather than arbitrary bytes; its length is the count the final report
        // must show.
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The exact length header lets the listener see a known total, equal to bytes.length.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        String cover = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
        List<String> reports = new ArrayList<>();
        try {
            AppContainer.getInstance().clearAllTables();
            Book book = new Book();
            book.setBookUrl("https://example.org/shelf/cover");
            book.setName("Cover");
            book.setAuthor("Li");
            book.setCoverUrl(cover);
            AppContainer.getInstance().getBookDao().insertBooks(book);
            // Registered before the activity starts, so the first report is caught too.
            UrlCache.urlCache.put(cover, (ProgressListener) (finished, percent, read, length) -> reports.add(finished + " " + percent + " " + read + "/" + length));
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            Robolectric.buildActivity(MainActivity.class).setup();
            // Stops once any recorded report contains true, or after 250 rounds of about 20 ms.
            for (int i = 0; i < 250 && !String.valueOf(reports).contains("true"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // For a 300-byte PNG, for example, the expected last report is true 100 300/300.
            assertEquals("true 100 " + bytes.length + "/" + bytes.length, reports.get(reports.size() - 1));
        } finally {
            server.stop(0);
            // Clears the inserted book even when an assertion fails.
            AppContainer.getInstance().clearAllTables();
        }
    }
}
