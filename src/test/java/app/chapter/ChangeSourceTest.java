/*
 * Serves canned HTML from a loopback HTTP server, points three book sources at it, and checks a
 * change of source end to end. BookRepository.loadSources searches the sources and the test checks
 * which results come back and in what order. loadChapter then moves the shared Book onto the
 * picked result and returns it with its chapter list. Last, a ChapterModel search is launched on
 * the IO dispatcher and polled until its store holds rows. The handler appends each request path
 * to one list, so the order of requests can be asserted.
 */
package app.chapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.ValueResult;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.SearchBook;
import uv.pn.tn.data.entities.rule.SearchRule;
import uv.pn.tn.data.entities.rule.TocRule;

/** Change of source on a local server: the sources list the book, the picked one gives its TOC. */
@RunWith(RobolectricTestRunner.class)
public class ChangeSourceTest {

    @Test
    public void theSourcesListTheBookAndThePickedOneGivesItsToc() throws Exception {
        List<String> paths = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // has started.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            paths.add(path);
            // /b/search yields two rows (Moon by Li at /b/7, Moon by Wu at /b/8) and /c/search
            // one. Every other path, /a/search and any chapter request among them, gets the
            // two-entry chapter list, which holds no element of class r.
            String body = path.equals("/b/search")
                    ? "<div class=\"r\"><a href=\"/b/7\">Moon</a><i>Li</i></div><div class=\"r\"><a href=\"/b/8\">Moon</a><i>Wu</i></div>"
                    : path.equals("/c/search") ? "<div class=\"r\"><a href=\"/c/3\">Moon</a><i>Li</i></div>"
                    : "<ul><li><a href=\"/b/7/1\">One</a></li><li><a href=\"/b/7/2\">Two</a></li></ul>";
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            List<BookSource> sources = new ArrayList<>();
            for (String id : new String[] {"a", "b", "c"}) {
                BookSource source = new BookSource();
                source.setBookSourceUrl(base + "/" + id);
                source.setBookSourceName(id.toUpperCase());
                // Gives A, B and C the custom orders 3, 2 and 1, since the list grows by one each
                // pass.
                source.setCustomOrder(3 - sources.size());
                source.setSearchUrl(base + "/" + id + "/search?q={{key}}");
                SearchRule search = new SearchRule();
                // Each result is an element of class r; its link text is the name, its i element
                // the author, and its link href the book URL.
                search.setBookList("class.r");
                search.setName("tag.a@text");
                search.setAuthor("tag.i@text");
                search.setBookUrl("tag.a@href");
                source.setRuleSearch(search);
                TocRule toc = new TocRule();
                toc.setChapterList("tag.li");
                toc.setChapterName("tag.a@text");
                toc.setChapterUrl("tag.a@href");
                source.setRuleToc(toc);
                sources.add(source);
            }
            Book book = new Book();
            book.setName("Moon");
            book.setAuthor("Li");
            book.setOrigin(base + "/a");
            book.setBookUrl(base + "/a/1");
            BookRepository repository = new BookRepository(book, sources);

            List<SearchBook> found = (List<SearchBook>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> BookRepository.loadSources(repository, sources, c));
            // C's row precedes B's, and B's second row, by Wu rather than the book's author Li, is
            // not among the two results.
            assertEquals(Arrays.asList(base + "/c/3", base + "/b/7"), Arrays.asList(found.get(0).getBookUrl(), found.get(1).getBookUrl()));
            assertEquals(2, found.size());
            assertEquals(Arrays.asList("/a/search", "/b/search", "/c/search"), paths);

            // found.get(1) is B's row at /b/7; every request it leads to falls through to the
            // default chapter page.
            Object picked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadChapter(found.get(1), c));
            // The result is unwrapped if it arrives as a ValueResult and used as is otherwise.
            Pair<Book, List<BookChapter>> moved = (Pair<Book, List<BookChapter>>) (picked instanceof ValueResult ? ((ValueResult) picked).value : picked);
            // The same Book object is updated in place: origin, origin name and book URL now point
            // at B.
            assertEquals(Arrays.asList(base + "/b", "B", base + "/b/7"), Arrays.asList(book.getOrigin(), book.getOriginName(), book.getBookUrl()));
            assertEquals(book, moved.getFirst());
            assertEquals(2, moved.getSecond().size());
            assertEquals("Two", moved.getSecond().get(1).getTitle());

            // The list model's job: its search (B, the book's own now, too) runs, then the rows reach its store.
            ChapterModel model = new ChapterModel(book);
            model.books.addAll(sources);
            // GlobalScope ties the job to no test lifecycle, so it is cancelled by hand once the
            // store has rows or the wait runs out.
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new SuspendCallLambda(model, null, 0));
            // Waits at most 200 × 50 ms = 10 s, idling the main looper each round so values posted
            // to the store's items are delivered.
            for (int i = 0; i < 200 && model.getStore().items.getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            job.cancel(null);
            assertEquals(base + "/c/3", ((SearchBook) model.getStore().items.getValue().get(0)).getBookUrl());
            assertEquals(base + "/b/7", ((SearchBook) model.getStore().items.getValue().get(1)).getBookUrl());
            assertEquals(2, model.getStore().items.getValue().size());
        } finally {
            server.stop(0);
        }
    }
}
