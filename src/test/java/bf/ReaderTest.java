/*
 * Drives the CS activity end to end under Robolectric: each test stores books, sources, replace
 * rules or sync accounts in the app's database, opens the book by tapping the first row of the
 * launcher's shelf, and then checks the current page's text, the action bar subtitle and the
 * progress written back to the books table. Network chapters come from a local HttpServer, local
 * books from TXT files in a temporary folder, and synced progress from a DavServer. Tests share
 * the database and statics such as PlaybackController2 and the application holder, so the @Before
 * hook empties the tables and some tests reset statics themselves.
 */
package bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.preference.PreferenceFragmentCompat;

import androidx.recyclerview.widget.RecyclerView;

import app.book.PreferenceHolder;
import app.fetch.MediaButtonRegistry;
import app.reader.PlaybackController2;
import app.reader.TtsController;
import app.webdav.DavServer;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preference.ConfigActivity;
import preference.ConfigActivityTest;

import reader.ReadBook;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.ReplaceRule;
import uv.pn.tn.data.entities.Server;
import uv.pn.tn.data.entities.rule.ContentRule;
import uv.pn.tn.data.entities.rule.TocRule;
import wx.vi.ic.TextPage;

/** The reader, opened from the launcher's shelf by a book's URL, on the user's own source and files. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards; newFile throws if the name
     * already exists, so each test creates moon.txt at most once.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void emptyTables() {
        // Rows left by an earlier test would show on the shelf or feed their rules and accounts
        // into this one; deleting rows keeps the schema in place.
        for (String table : new String[] {"books", "chapters", "book_sources", "replace_rules", "servers"}) {
            AppContainer.getDatabase().getOpenHelper().getWritableDatabase().execSQL("delete from " + table);
        }
    }

    /**
     * Polls up to 400 times with a 25 ms sleep, so it waits about 10 seconds at most; a condition
     * that is already true returns at once, and one still false at the end fails the test through
     * the assert.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Runs the callbacks posted to the paused main looper, where background work delivers
            // its results; without this, a wait on on-screen text could never end.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The book, alone on the shelf: the launcher's row for it is tapped and the reader built from what the tap starts. */
    private static CS open(Book book) throws InterruptedException {
        // Leaves the given book as the only row, so adapter position 0 is this book and not one
        // stored by an earlier call.
        AppContainer.getDatabase().getOpenHelper().getWritableDatabase().execSQL("delete from books");
        AppContainer.getInstance().getBookDao().insertBooks(book);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Makes a start of an activity that cannot be resolved throw, instead of being recorded
        // silently.
        shadowOf(main.getApplication()).checkActivities(true);
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf);
        // The shelf fills in asynchronously, so the row's view holder may not exist right after
        // setup.
        until(() -> shelf.findViewHolderForAdapterPosition(0) != null);
        shelf.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Builds CS from the exact intent the tap started, so it sees whatever the shelf put in it
        // for this book.
        CS reader = Robolectric.buildActivity(CS.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only once the first page has text, meaning the chapter has been loaded and laid
        // out.
        until(() -> shown(reader).length() > 0);
        return reader;
    }

    private static String shown(CS reader) {
        // Reads the text view of the page the page view currently shows.
        return reader.getPageView().getCurPage().view.getText().toString();
    }

    private static Book stored(String url) {
        return AppContainer.getInstance().getBookDao().getBookByUrl(url);
    }

    private static void tapRight(CS reader) {
        // Past the double-tap timeout, so that a tap after the last one is a tap of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        long now = SystemClock.uptimeMillis();
        // Three quarters of the width, on the right side; the tests expect a tap there to move
        // forward.
        float x = reader.getPageView().getWidth() * 0.75f;
        // Down and up at the same point 10 ms apart make a short tap, neither a drag nor a long
        // press; the height of 100 only has to fall inside the view.
        reader.getPageView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
        reader.getPageView().dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 100, 0));
    }

    @Test
    public void aShelfBookOpensAtItsChapterTurnsPagesAndChapters() throws Exception {
        // Port 0 lets the system pick a free port; the base URL is then built from the port
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder long1 = new StringBuilder();
        // Forty paragraphs make chapter two span more than two pages, and each carries a numbered
        // "广告" marker that the replace rule must strip.
        for (int i = 0; i < 40; i++) {
            long1.append("<p>第二章第").append(i).append("段，广告").append(i).append("字。</p>");
        }
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The table of contents at /book links five chapters, /c0 to /c4; /c1 continues
            // through the id "n" link to /c1b, whose own "n" link points at chapter three's URL;
            // /c3 matches no branch and gets a 404.
            String body = path.equals("/book") ? "<ul><li><a href=\"/c0\">One</a></li><li><a href=\"/c1\">Two</a></li>"
                    + "<li><a href=\"/c2\">Three</a></li><li><a href=\"/c3\">Four</a></li><li><a href=\"/c4\">Five</a></li></ul>"
                    : path.equals("/c0") ? "<p>一章。</p>"
                    : path.equals("/c1") ? long1 + "<a id=\"n\" href=\"/c1b\">next</a>"
                    : path.equals("/c1b") ? "<p>第二章末页。</p><a id=\"n\" href=\"/c2\">next</a>"
                    : path.equals("/c2") ? "<p>第三章正文。</p>" : path.equals("/c4") ? "<p>第五章。</p>" : null;
            // For an unknown path the body is null, so the page sent is
            // "<html><body>null</body></html>" with the 404 status.
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            // The byte length passed here becomes the Content-Length, so it must be computed from
            // the encoded bytes, not from the character count.
            ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        try {
            BookSource source = new BookSource();
            source.setBookSourceUrl(base);
            source.setBookSourceName("Mine");
            TocRule toc = new TocRule();
            // Each li of the contents page becomes a chapter, named by its link text and fetched
            // from its href, which is why the subtitle later reads "Two".
            toc.setChapterList("tag.li");
            toc.setChapterName("tag.a@text");
            toc.setChapterUrl("tag.a@href");
            source.setRuleToc(toc);
            source.setRuleContent(new ContentRule());
            source.getRuleContent().setContent("tag.p@text");
            // Following the id "n" link makes chapter two the text of /c1 and /c1b together.
            source.getRuleContent().setNextContentUrl("id.n@href");
            AppContainer.getInstance().getAdapters().insertBookSources(source);
            ReplaceRule rule = new ReplaceRule();
            // No replacement is set; the expected text shows the match is removed, so
            // "第二章第39段，广告39字。" becomes "第二章第39段，字。".
            rule.setPattern("广告\\d+");
            AppContainer.getInstance().getRuleDao().insert(rule);
            Book book = new Book();
            book.setBookUrl(base + "/book");
            book.setName("Moon");
            book.setOrigin(base);
            // The index is zero-based: 1 is "Two", served from /c1.
            book.setDurChapterIndex(1);

            CS reader = open(book);
            String text = PlaybackController2.textChapter.getContent();
            assertEquals("Two", reader.getSupportActionBar().getSubtitle());
            // The last paragraph, cleaned, and the text of /c1b prove both pages were fetched and
            // the rule applied; the next check shows the chain stopped before chapter three.
            assertTrue(text, text.contains("第二章第39段，字。") && text.contains("第二章末页。"));
            assertFalse(text, text.contains("第三章") || text.contains("广告"));
            assertTrue(PlaybackController2.textChapter.pages.size() > 2);
            assertTrue(shown(reader).startsWith("第二章第0段"));
            // The page view draws a page into its recorders; two pages on they are recycled.
            TextPage first = PlaybackController2.textChapter.pages.get(0);
            // Drawing onto a 320 by 480 bitmap makes the page view record the first page, leaving
            // one recorder on it.
            reader.getPageView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
            assertEquals(1, first.recorders.size());

            tapRight(reader);
            assertEquals(1, reader.getPageIndex());
            // A single page turn already writes a position above zero to the stored book.
            assertTrue(stored(book.getBookUrl()).getDurChapterPos() > 0);
            tapRight(reader);
            // After the second tap the first page is two pages behind, and its recorders have been
            // released.
            assertTrue(first.recorders.isEmpty());
            // Taps on while currentPage still reads 1, at most 20 times, so a stuck reader fails
            // at the wait below instead of looping forever.
            for (int i = 0; i < 20 && PlaybackController2.currentPage == 1; i++) {
                tapRight(reader);
            }
            until(() -> shown(reader).contains("第三章正文。"));
            // Crossing into chapter three also stores chapter index 2.
            assertEquals(2, stored(book.getBookUrl()).getDurChapterIndex());

            // Chapter four is a 404 page: nothing of it is kept, its page shows the failure, and the next chapter follows.
            reader.onOptionsItemSelected(shadowOf(reader).getOptionsMenu().findItem(R.id.menu_next_chapter));
            // Chapter four is /c3, which answers 404: the page shows text containing "404" while
            // no text chapter is held.
            until(() -> shown(reader).contains("404") && PlaybackController2.textChapter == null);
            assertEquals("Four", reader.getSupportActionBar().getSubtitle());
            // Nothing was cached under chapter index 3 for the failed load.
            assertFalse(PlaybackController2.loadedPages.containsKey(3));
            // One tap past the failure page brings chapter five, served from /c4.
            tapRight(reader);
            until(() -> shown(reader).contains("第五章。"));
        } finally {
            // Stops with no delay, and sits in finally so the port is released even when an
            // assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aScopedRuleChangesOnlyTheBookItNames() throws Exception {
        // The same strict activity check that open applies to the launcher, applied to the
        // application the readers start from.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ReplaceRule rule = new ReplaceRule();
        rule.setPattern("月");
        rule.setReplacement("日");
        // Scoped to the name "Sun", so "月" becomes "日" only in that book; the loop expects "日出"
        // for Sun and the untouched "月出" for Moon.
        rule.setScope("Sun");
        AppContainer.getInstance().getRuleDao().insert(rule);
        for (String name : new String[] {"Sun", "Moon"}) {
            // Distinct file names, because newFile refuses a name that already exists within the
            // test.
            File file = folder.newFile(name + ".txt");
            Files.write(file.toPath(), "第一章 起\n月出。\n".getBytes(StandardCharsets.UTF_8));
            Book book = new Book();
            book.setBookUrl(file.getPath());
            book.setName(name);
            book.setType(256);
            // Each call to open deletes the previous book, so only one book is on the shelf at a
            // time.
            assertEquals(name.equals("Sun") ? "第一章 起\n日出。\n" : "第一章 起\n月出。\n", shown(open(book)));
        }
    }

    @Test
    public void aLocalTxtBookOpensWithItsChaptersOrSaysItsFileIsMissing() throws Exception {
        File file = folder.newFile("moon.txt");
        Files.write(file.toPath(), "第一章 起\n月出。\n第二章 承\n月明。\n第三章 合\n月落。\n".getBytes(StandardCharsets.UTF_8));
        Book book = new Book();
        book.setBookUrl(file.getPath());
        book.setName("moon");
        book.setType(256);
        CS reader = open(book);
        // Three chapter heading lines in the file give three rows in the chapters table, keyed by
        // the file's path.
        assertEquals(3, AppContainer.getInstance().getChapterDao().getChapterList(file.getPath()).size());
        assertEquals("第一章 起", reader.getSupportActionBar().getSubtitle());
        // The first page holds just the first chapter: its heading and its one line.
        assertEquals("第一章 起\n月出。\n", shown(reader));

        // Points the same book at a file that was never created.
        book.setBookUrl(new File(folder.getRoot(), "gone.txt").getPath());
        reader = open(book);
        // The page shows the error text naming the missing file instead of chapter text.
        assertTrue(shown(reader), shown(reader).contains("gone.txt (No such file or directory)"));
    }

    /** A local TXT book of three chapters; the app's holder, which keeps an earlier test's application, is given this test's (its settings). */
    private Book moon() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // ApplicationHolder's static field still holds an application from an earlier test;
        // reflection replaces it with this test's, so settings read through it belong to this run.
        Field held = ApplicationHolder.class.getDeclaredField("application");
        held.setAccessible(true);
        held.set(null, RuntimeEnvironment.getApplication());
        File file = folder.newFile("moon.txt");
        Files.write(file.toPath(), "第一章 起\n月出。\n第二章 承\n月明。\n第三章 合\n月落。\n".getBytes(StandardCharsets.UTF_8));
        Book book = new Book();
        book.setBookUrl(file.getPath());
        book.setName("moon");
        book.setAuthor("Writer");
        // Name and author are set because the synced progress file below is looked up as
        // moon_Writer.json.
        book.setType(256);
        return book;
    }

    @Test
    public void aBookOpensAtTheLaterProgressAnotherDeviceSyncedToTheWebDavFolder() throws Exception {
        Book book = moon();
        // An account with no address is no WebDAV set up: the book opens with no message. (Its id puts it after the one below.)
        Server account = new Server();
        account.setId(Long.MAX_VALUE);
        account.setConfig("{\"username\":\"reader\",\"password\":\"secret\"}");
        AppContainer.getInstance().getServerDao().insert(account);
        // With only the account that has no URL, opening the book must raise no toast.
        open(book);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The try-with-resources closes the DAV server at the end, even when an assertion fails.
        try (DavServer dav = new DavServer("reader", "secret")) {
            Server server = new Server();
            server.setConfig("{\"url\":\"" + dav.url + "\",\"username\":\"reader\",\"password\":\"secret\"}");
            AppContainer.getInstance().getServerDao().insert(server);
            // Progress lives under novel/bookProgress in a file named after the book's name and
            // author, which is why moon() sets both.
            File progress = new File(dav.root, "novel/bookProgress/moon_Writer.json");
            progress.getParentFile().mkdirs();
            Files.writeString(progress.toPath(), "{\"name\":\"moon\",\"author\":\"Writer\",\"durChapterIndex\":2,\"durChapterPos\":0}");
            CS reader = open(book);
            // The remote progress names chapter index 2, so the book opens at its third chapter
            // though it was inserted without a chapter index.
            assertEquals("第三章 合\n月落。\n", shown(reader));
            // Taking the remote progress also writes it into the books table, which may happen
            // after the page shows.
            until(() -> stored(book.getBookUrl()).getDurChapterIndex() == 2);
        }
    }

    @Test
    public void withTheMediaButtonSwitchOnThePlayKeyStartsReadAloud() throws Exception {
        // Earlier tests leave a read-aloud session and screens (a player) open in the app's statics.
        PreferenceHolder.useMediaSession = false;
        MediaButtonRegistry.activities.clear();
        open(moon());
        Application app = RuntimeEnvironment.getApplication();
        Intent play = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        // Clears services started earlier, so the next check sees only what this broadcast starts.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(play);
        shadowOf(Looper.getMainLooper()).idle();
        // With the switch still off, the play key starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        // Opens the settings page the my tab's other-settings row leads to, through the helper
        // shared with the settings tests.
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class, ConfigActivityTest.openFromMine(R.id.img_other_setting)).setup().get();
        PreferenceFragmentCompat page = ConfigActivityTest.page(settings);
        for (String key : new String[] {"readAloudByMediaB", "mediaButtonOnExit", "mediaButtonPerNext", "loadCoverOnlyW", "expandTextM",
                "enableCustomEx", "exportT", "barElevation", "localBookImportS", "bookshelfSort", "sourceEditMaxL"}) {
            // Every listed key must exist on the page with a non-empty title; a missing key fails
            // here with its name as the message.
            assertTrue(key, page.findPreference(key).getTitle().length() > 0);
        }
        // Clicking the preference turns the switch on, so the same broadcast now must start the
        // read-aloud service.
        page.findPreference("readAloudByMediaB").performClick();
        app.sendBroadcast(play);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TtsController.serviceClass.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withChapterKeysOnTheNextAndPreviousKeysShowThoseChaptersInTheReader() throws Exception {
        CS reader = open(moon());
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class, ConfigActivityTest.openFromMine(R.id.img_other_setting)).setup().get();
        // Turns on the switch that makes the next and previous media keys change chapters.
        ConfigActivityTest.page(settings).findPreference("mediaButtonPerNext").performClick();
        int[] keys = {KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS};
        // The book opens at chapter one, so next, next, previous lands on chapters two, three and
        // two.
        String[] chapters = {"第二章 承\n月明。\n", "第三章 合\n月落。\n", "第二章 承\n月明。\n"};
        for (int i = 0; i < keys.length; i++) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keys[i])));
            // Copied into a local so the lambda below captures this iteration's value.
            String chapter = chapters[i];
            // Each chapter change must also start at the chapter's first page.
            until(() -> shown(reader).equals(chapter) && reader.getPageIndex() == 0);
        }
    }
}
