/*
 * Checks PageWindowPrefetch against a local HTTP server whose page puts the request path in a div
 * with id text, the part the content rule id.text@text takes out. Twenty chapters of one book are
 * inserted straight into the chapters table, chapter 13 pointing at a port where nothing answers.
 * Static state in PlaybackController2 sets page 10 of 14 with page 12 already loaded, and
 * PrefetchWindow.size is 6. Mode 0 is expected to fill the forward window over repeated rounds and
 * mode 1 to walk backward.
 */
package app.reader;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefetch.PrefetchWindow;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;

@RunWith(RobolectricTestRunner.class)
public class PageWindowPrefetchTest {
    @Test
    public void loadsTheChaptersOfTheWindowAndGivesUpAfterThreeFailures() throws Exception {
        // The handler runs on the server's own threads, so the request log is a synchronized list.
        List<String> requested = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            byte[] body = ("<html><body><div id=\"text\">text of " + path + "</div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // close ends the exchange so the client sees the full body.
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Book book = new Book();
            book.setBookUrl(base + "/book");
            book.setName("Prefetched");
            PlaybackController2.book = book;
            BookSource source = new BookSource();
            source.setRuleContent(new ContentRule());
            source.getRuleContent().setContent("id.text@text");
            PlaybackController2.bookSource = source;
            for (int i = 0; i < 20; i++) {
                // Rows are inserted with raw SQL so each chapter gets its index and URL directly;
                // every chapter but 13 points at the local server.
                AppContainer.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                        "insert into chapters (bookUrl, `index`, url, title, isVolume) values (?, ?, ?, ?, 0)",
                        // Chapter 13 lives on a port where nothing answers.
                        new Object[]{book.getBookUrl(), i, (i == 13 ? "http://127.0.0.1:1" : base) + "/c" + i, "Chapter " + i});
            }
            PlaybackController2.currentPage = 10;
            PlaybackController2.pageCount = 14;
            PlaybackController2.loadedPages.put(12, "already here");
            PrefetchWindow.size = 6;

            // Forward: chapters 12 to 14, the next one (11) left to the reader, 12 already loaded.
            for (int round = 0; round < 4; round++) {
                // Four rounds run, yet chapter 13's attempt count is expected to stop at 3, so a
                // chapter is given up after three failed tries.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new PageWindowPrefetch(0).prefetch(continuation));
            }
            assertEquals("text of /c14", PlaybackController2.loadedPages.get(14));
            assertEquals(3, (int) PlaybackController2.pageAttempts.get(13));
            // Only /c14 reached the server: page 12 was already loaded and each request for 13
            // went to the port with no listener.
            assertEquals(Arrays.asList("/c14"), requested);

            // Backward: from two before the current chapter down to five before it.
            requested.clear();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new PageWindowPrefetch(1).prefetch(continuation));
            // From page 10, two before is 8 and five before is 5, so these four paths are expected
            // in descending order.
            assertEquals(Arrays.asList("/c8", "/c7", "/c6", "/c5"), requested);
        } finally {
            server.stop(0);
        }
    }
}
