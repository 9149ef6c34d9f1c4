/*
 * Puts a shelf file and a progress file on a local WebDAV server, then reads them back through
 * BookDataSource. loadBook picks the shelf entry whose bookUrl equals the book's. loadBookProgress
 * finds the progress file named from the book's name and author, and returns null once the author
 * no longer matches.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import app.webdav.DavServer;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookProgress;
import uv.pn.tn.data.entities.Server;

@RunWith(RobolectricTestRunner.class)
public class BookDataSourceTest {
    @Test
    public void theServersCopiesOfABookAndItsProgressAreRead() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (DavServer server = new DavServer("reader", "secret")) {
            Server.WebDavConfig config = new Gson().fromJson(
                "{\"url\":\"" + server.url + "\",\"username\":\"reader\",\"password\":\"secret\"}", Server.WebDavConfig.class);
            BookDataSource source = new BookDataSource(config);
            Book book = new Book();
            book.setBookUrl("https://example.org/book/1");
            book.setName("Book");
            book.setAuthor("Writer");

            // Only the second entry shares the book's URL, so returning the first entry would fail
            // the name check.
            Files.writeString(new File(server.root, "myBookShelf.json").toPath(),
                "[{\"bookUrl\":\"https://example.org/book/2\",\"name\":\"Other\"},{\"bookUrl\":\"https://example.org/book/1\",\"name\":\"Book (server)\"}]");
            new File(server.root, "bookProgress").mkdirs();
            // The file name joins name and author with an underscore: Book and Writer give
            // Book_Writer.json.
            Files.writeString(new File(server.root, "bookProgress/Book_Writer.json").toPath(),
                "{\"name\":\"Book\",\"author\":\"Writer\",\"durChapterIndex\":7,\"durChapterPos\":300}");

            // runBlocking passes its continuation to the suspend call, so the raw return value is
            // the book.
            Book remote = (Book) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.loadBook(book, c));
            assertEquals("Book (server)", remote.getName());
            BookProgress progress = (BookProgress) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.loadBookProgress(book, c));
            assertEquals(7, progress.getDurChapterIndex());
            assertEquals(300, progress.getDurChapterPos());
            // With the author Someone else the expected file name no longer exists, so progress
            // reads as null.
            book.setAuthor("Someone else");
            assertNull(BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.loadBookProgress(book, c)));
        }
    }
}
