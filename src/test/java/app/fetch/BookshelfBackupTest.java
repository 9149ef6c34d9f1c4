/*
 * Round-trips the bookshelf through a local DavServer: a book is inserted into the app database,
 * saved to the server with LockHolder, deleted locally, then brought back with
 * Dispatchers.processBooks. The config is parsed from JSON with Gson so it carries the server's
 * generated URL together with the username and password the server was created with. A second
 * processBooks call is expected to return 0 once the book is back on the shelf.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import app.adapters.ChapterRepository;
import app.webdav.DavServer;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.Server;

@RunWith(RobolectricTestRunner.class)
public class BookshelfBackupTest {
    @Test
    public void theShelfSavedToTheServerIsRestoredIntoAnEmptyShelf() throws Exception {
        try (DavServer server = new DavServer("reader", "secret")) {
            // The username and password repeat the ones given to DavServer on the line above; only
            // the URL comes from the running server.
            Server.WebDavConfig config = new Gson().fromJson(
                "{\"url\":\"" + server.url + "\",\"username\":\"reader\",\"password\":\"secret\"}", Server.WebDavConfig.class);
            ChapterRepository books = AppContainer.getInstance().getBookDao();
            Book book = new Book();
            book.setBookUrl("https://example.org/book/1");
            book.setName("Book");
            book.setAuthor("Writer");
            books.insertBooks(book);

            // runBlocking runs the suspend save on the test thread, and the lambda hands
            // runBlocking's continuation to save, which Java has to do by hand for a Kotlin
            // suspend function.
            assertEquals(Boolean.TRUE, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LockHolder(config).save(c)));
            books.deleteBooks(book);
            // The lookup must be null here, so the later successful lookup can only come from the
            // restore.
            assertNull(books.getBookByUrl("https://example.org/book/1"));

            File ruleData = Files.createTempDirectory("ruleData").toFile();
            Dispatchers sync = new Dispatchers(config, new File(ruleData, "book"), new File(ruleData, "rss"));
            // The restore is expected to return 1 for the one book saved above.
            assertEquals((Object) 1, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.processBooks(c)));
            assertEquals("Writer", books.getBookByUrl("https://example.org/book/1").getAuthor());
            // Run again with the book already on the shelf, the same restore is expected to count
            // 0.
            assertEquals((Object) 0, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.processBooks(c)));
            // Removes the restored row so the book does not remain in the database after the test.
            books.deleteBooks(books.getBookByUrl("https://example.org/book/1"));
        }
    }
}
