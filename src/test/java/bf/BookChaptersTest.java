/*
 * Builds two book sources, A and B, that scrape one local HttpServer with the same rules, plus a
 * shelf book Moon by Li on source A. Robolectric then drives the app's screens. The tests open the
 * chapter list, the text search and the change-source dialog, and check stored rows and shown text
 * afterwards. Results arrive after network calls, so every wait goes through until, which polls
 * the main looper. tocFails makes B's table of contents answer 500 for the failure case.
 */
package bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ChapterController;
import app.reader.PlaybackController2;

import bb.CO;
import bh.SearchFragment;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import main.MainActivity;

import novel.chapterlist.ChapterListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.host.ActivityHost;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.BookInfoRule;
import uv.pn.tn.data.entities.rule.ContentRule;
import uv.pn.tn.data.entities.rule.SearchRule;
import uv.pn.tn.data.entities.rule.TocRule;

/** The reader's chapter list, text search and change of source, on a book of the user's own sources. */
@RunWith(RobolectricTestRunner.class)
public class BookChaptersTest {
    private HttpServer server;
    private String base;
    private Book book;
    /**
     * When set, /b/toc answers 500. volatile because the server thread reads what the test writes.
     */
    private volatile boolean tocFails;

    @Before
    public void shelfBookOnOwnSources() throws Exception {
        // Starting an activity the manifest does not declare then fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The database outlives a test, so the four tables are emptied directly before the
        // fixtures are stored.
        for (String table : new String[] {"books", "chapters", "book_sources", "replace_rules"}) {
            AppContainer.getDatabase().getOpenHelper().getWritableDatabase().execSQL("delete from " + table);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Routing by path. Any /search lists one result, Moon by Li, linking to /a/book under
            // /a and to /b/7 otherwise. /b/7 is B's info page with intro, kind, latest chapter and
            // a link to /b/toc. /a/book and /b/toc list chapters c0, c1 and c2 named One, Two and
            // Three. A path ending in c1 holds the two paragraphs the text search finds, /b/c0 has
            // a text of its own, and all other chapters share one default text.
            String body = path.endsWith("/search") ? "<div class=\"r\"><a href=\"" + (path.startsWith("/a/") ? "/a/book" : "/b/7") + "\">Moon</a><i>Li</i></div>"
                    : path.equals("/b/7") ? "<div id=\"i\">新源简介</div><b>玄幻</b><em>第三章</em><a id=\"toc\" href=\"/b/toc\">目录</a>"
                    : path.endsWith("/book") || path.equals("/b/toc") ? "<ul><li><a href=\"c0\">One</a></li><li><a href=\"c1\">Two</a></li><li><a href=\"c2\">Three</a></li></ul>"
                    : path.endsWith("c1") ? "<p>狐狸跑了。</p><p>狐狸又来。</p>" : path.equals("/b/c0") ? "<p>日出。</p>" : "<p>月出。</p>";
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            // Only /b/toc fails, and only while tocFails is set.
            ex.sendResponseHeaders(tocFails && path.equals("/b/toc") ? 500 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A and B differ only in URL and name, so both find the same Moon by Li.
        for (String id : new String[] {"a", "b"}) {
            BookSource source = new BookSource();
            source.setBookSourceUrl(base + "/" + id);
            source.setBookSourceName(id.toUpperCase());
            // {{key}} is replaced by the searched word, for example /a/search?q=Moon.
            source.setSearchUrl(base + "/" + id + "/search?q={{key}}");
            source.setRuleSearch(new SearchRule());
            source.getRuleSearch().setBookList("class.r");
            source.getRuleSearch().setName("tag.a@text");
            source.getRuleSearch().setAuthor("tag.i@text");
            source.getRuleSearch().setBookUrl("tag.a@href");
            source.setRuleToc(new TocRule());
            source.getRuleToc().setChapterList("tag.li");
            source.getRuleToc().setChapterName("tag.a@text");
            source.getRuleToc().setChapterUrl("tag.a@href");
            source.setRuleBookInfo(new BookInfoRule());
            source.getRuleBookInfo().intro = "id.i@text";
            source.getRuleBookInfo().kind = "tag.b@text";
            source.getRuleBookInfo().lastChapter = "tag.em@text";
            // On /b/7 this rule finds /b/toc. /a/book has no such link and serves the chapter list
            // itself.
            source.getRuleBookInfo().tocUrl = "id.toc@href";
            source.setRuleContent(new ContentRule());
            source.getRuleContent().setContent("tag.p@text");
            AppContainer.getInstance().getAdapters().insertBookSources(source);
        }
        book = new Book();
        book.setBookUrl(base + "/a/book");
        book.setName("Moon");
        book.setAuthor("Li");
        // The origin equal to A's bookSourceUrl is what binds the book to source A.
        book.setOrigin(base + "/a");
        AppContainer.getInstance().getBookDao().insertBooks(book);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Checks up to 800 times, sleeping 25 ms and idling the main looper between checks, about 20
     * seconds in all. The final assert then fails a timeout with the condition still false.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The launcher shows the shelf; a row's tap hands the reader the book's URL. */
    private CS openReader() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf);
        // Row 0 is bound only after the shelf's load finishes.
        until(() -> shelf.findViewHolderForAdapterPosition(0) != null);
        shelf.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the row's tap started builds the next activity, so the test uses the screen
        // the app itself chose.
        CS reader = Robolectric.buildActivity(CS.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The first chapter, /a/c0, gets the default text, so this waits until the first chapter
        // is on screen.
        until(() -> shown(reader).contains("月出"));
        return reader;
    }

    private static String shown(CS reader) {
        return reader.getPageView().getCurPage().view.getText().toString();
    }

    private static void menu(CS reader, int id) {
        // The item passed is the real one from the shadow's options menu, so the menu must already
        // have been created.
        reader.onOptionsItemSelected(shadowOf(reader).getOptionsMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at 400 by 800 px, so RecyclerView binds view holders
        // without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list's export button and answers the document picker with file. */
    private static void save(CS reader, ChapterListFragment list, File file) {
        list.requireView().findViewById(R.id.btn_export).performClick();
        // Export asks for a target document with title Moon.txt; the test answers that request
        // with a file URI.
        Intent pick = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals("Moon.txt", pick.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(reader).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChapterListShowsSearchesOpensAndSavesTheChapters() throws Exception {
        CS reader = openReader();
        menu(reader, R.id.menu_chapter_list);
        // The chapter list is added in place of the activity's content, so it is found under
        // android.R.id.content.
        ChapterListFragment list = (ChapterListFragment) reader.getSupportFragmentManager().findFragmentById(android.R.id.content);
        until(() -> list.getAdapter().getItemCount() == 3);
        // Filtering on Tw leaves only the chapter Two.
        list.getSearchView().setQuery("Tw", false);
        until(() -> list.getAdapter().getItemCount() == 1);
        // A long press shows the row's chapter name as a toast.
        row(list.getBinding().labelView, 0).performLongClick();
        assertEquals("Two", ShadowToast.getTextOfLatestToast());

        File out = File.createTempFile("chapters", ".txt");
        save(reader, list, out);
        until(() -> out.length() > 0);
        // Export writes what the filter shows: the single line Two.
        assertEquals(Arrays.asList("Two"), Files.readAllLines(out.toPath()));
        // A target under folders that do not exist must end in a toast naming x.txt rather than a
        // crash.
        save(reader, list, new File(out.getParentFile(), "no/such/dir/x.txt"));
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("导出文件夹不可用：.*x\\.txt"));

        // Tapping Two opens the chapter at c1 in the activity and removes the list fragment.
        row(list.getBinding().labelView, 0).performClick();
        until(() -> shown(reader).contains("狐狸跑了"));
        assertNull(reader.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void aTextSearchListsTheHitsWithTheirCountAndOpensOne() throws Exception {
        CS reader = openReader();
        menu(reader, R.id.menu_search_content);
        SearchFragment search = (SearchFragment) reader.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A word found in no chapter gives a count label of 0.
        search.search("无此字");
        until(() -> search.getBinding().resultView.getText().toString().equals("搜索结果: 0"));
        // The word occurs twice, both times in c1, so the label says 2 and two hit rows appear.
        search.search("狐狸");
        until(() -> search.getBinding().resultView.getText().toString().equals("搜索结果: 2"));
        until(() -> search.getResults().getItemCount() == 2);
        // Tapping the second hit must move PlaybackController2.currentPage to 1 while the hit text
        // is shown.
        row(search.requireView().findViewById(R.id.recycler_view), 1).performClick();
        until(() -> PlaybackController2.currentPage == 1 && shown(reader).contains("狐狸"));
    }

    /** The change-source list of the screen, opened by tap, lists the second source's book after the first's, which is tapped. */
    private static void pickSecondSource(androidx.fragment.app.FragmentActivity screen, Runnable tap) throws InterruptedException {
        tap.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag, changeSource.
        ChapterController dialog = (ChapterController) screen.getSupportFragmentManager().findFragmentByTag("changeSource");
        RecyclerView rows = dialog.requireView().findViewById(R.id.recycler_view);
        // row lays out the list first, so the holder at position 1 exists even without a window.
        until(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).performClick();
    }

    @Test
    public void changingToTheSecondSourceStoresTheBookThereWithItsToc() throws Exception {
        CS reader = openReader();
        // With B's table of contents failing, the switch must end in a toast starting with the
        // status. The book stays on A, and its text stays on screen.
        tocFails = true;
        pickSecondSource(reader, () -> menu(reader, R.id.menu_change_source));
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("500 "));
        assertEquals(base + "/a", AppContainer.getInstance().getBookDao().getBookByUrl(base + "/a/book").getOrigin());
        assertTrue(shown(reader).contains("月出"));
        tocFails = false;
        // Second try with a working table of contents. The book is stored again under /b/7 with
        // origin /b, the /a/book row and its chapters go, and /b/c0's text is shown.
        pickSecondSource(reader, () -> menu(reader, R.id.menu_change_source));
        until(() -> AppContainer.getInstance().getBookDao().getBookByUrl(base + "/b/7") != null);
        assertEquals(base + "/b", AppContainer.getInstance().getBookDao().getBookByUrl(base + "/b/7").getOrigin());
        assertNull(AppContainer.getInstance().getBookDao().getBookByUrl(base + "/a/book"));
        assertEquals(3, AppContainer.getInstance().chapterDao().getChapterList(base + "/b/7").size());
        // Waited for rather than checked at once.
        until(() -> AppContainer.getInstance().chapterDao().getChapterList(base + "/a/book").isEmpty());
        until(() -> shown(reader).contains("日出"));
    }

    /** The launcher's search menu with "Moon" searched: the search screen, once it lists the one book. */
    private static CO searchMoon(MainActivity main) throws InterruptedException {
        // The options menu exists only after the activity has created it.
        until(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.menu_search) != null);
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(main).getOptionsMenu().findItem(R.id.menu_search));
        CO search = Robolectric.buildActivity(CO.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("Moon", true);
        // Both sources return Moon by Li, yet the list must show a single row.
        RecyclerView results = search.findViewById(R.id.recycler_view);
        until(() -> results.getAdapter().getItemCount() == 1);
        return search;
    }

    @Test
    public void afterAChangeTheInfoScreenShowsTheNewSourcesInfo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CO search = searchMoon(main);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        row(results, 0).performClick();
        // The intent the search activity started on the row tap builds the info screen.
        ActivityHost info = Robolectric.buildActivity(ActivityHost.class, shadowOf(search).getNextStartedActivity()).setup().get();
        pickSecondSource(info, () -> info.findViewById(R.id.tv_change_source).performClick());
        // Once B's info has loaded, menuItem shows the intro from /b/7, titleText the kind,
        // statusText the latest chapter, and footerText the count of /b/toc's three chapters.
        until(() -> info.getBinding().menuItem.getText().toString().equals("新源简介"));
        assertEquals("玄幻", info.getBinding().titleText.getText().toString());
        assertEquals("第三章", info.getBinding().statusText.getText().toString());
        assertEquals("共3章", info.getBinding().footerText.getText().toString());
        // Source B, the book's own now, shows the current-source mark on its row.
        info.findViewById(R.id.tv_change_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = info.getSupportFragmentManager().findFragmentByTag("changeSource").requireView().findViewById(R.id.recycler_view);
        until(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // A width above zero means the mark was laid out, not merely present in the row.
        assertTrue(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_checked).getWidth() > 0);
    }

    /** The shown views of a row (leaves with an area, in the row's coordinates) overlap no other; a shown text has width. */
    private static void apart(View row) {
        apart(row, row, new ArrayList<>());
    }

    private static void apart(View row, View view, List<Rect> seen) {
        // Hidden views, together with all their children, are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only leaves are checked; a ViewGroup with no children counts as a leaf.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                apart(row, ((ViewGroup) view).getChildAt(i), seen);
            }
            return;
        }
        // A shown TextView of width 0 fails, named by its id's resource entry name.
        assertFalse(view.getResources().getResourceEntryName(view.getId()) + " has no width", view instanceof TextView && view.getWidth() == 0);
        // The leaf's rectangle is moved from its own coordinates into the row's. For example, a
        // 100 by 40 px view at 60,20 in the row becomes Rect(60, 20, 160, 60).
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) row).offsetDescendantRectToMyCoords(view, rect);
        for (Rect other : seen) {
            assertFalse(view.getResources().getResourceEntryName(view.getId()) + " " + rect + " on " + other, Rect.intersects(rect, other));
        }
        // Only rectangles with an area are kept for later leaves to be checked against.
        if (!rect.isEmpty()) {
            seen.add(rect);
        }
    }

    @Test
    public void aShelfRowASearchRowAndASourceRowShowTheirViewsApart() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf);
        until(() -> shelf.findViewHolderForAdapterPosition(0) != null);
        apart(row(shelf, 0));
        CO search = searchMoon(main);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        apart(row(results, 0));
        row(results, 0).performClick();
        ActivityController<ActivityHost> host = Robolectric.buildActivity(ActivityHost.class, shadowOf(search).getNextStartedActivity()).setup();
        ActivityHost info = host.get();
        info.findViewById(R.id.tv_change_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = info.getSupportFragmentManager().findFragmentByTag("changeSource").requireView().findViewById(R.id.recycler_view);
        // Waits for both rows and for row 0 to be bound.
        until(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        apart(rows.findViewHolderForAdapterPosition(0).itemView);
        // The screen made anew (turned, or day and night switched) stays, and the dialog it held closes.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("changeSource"));
    }

    /** The info screen of the shelf's book, opened from the launcher by a long press on its row. */
    private static ActivityHost infoFromShelf() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf);
        until(() -> shelf.findViewHolderForAdapterPosition(0) != null);
        // A long press, not a tap: the tap starts the activity that openReader builds.
        shelf.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ActivityHost info = Robolectric.buildActivity(ActivityHost.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return info;
    }

    @Test
    public void afterAChangeToASourceWithNoLatestChapterTheInfoScreenShowsItsTocsLast() throws Exception {
        // B is stored again with no latest-chapter rule. The info screen must then show the last
        // entry of the table of contents, Three.
        BookSource second = AppContainer.getInstance().getAdapters().getBookSourceByName("B");
        second.getRuleBookInfo().lastChapter = null;
        AppContainer.getInstance().getAdapters().insertBookSources(second);
        ActivityHost info = infoFromShelf();
        pickSecondSource(info, () -> info.findViewById(R.id.tv_change_source).performClick());
        until(() -> info.getBinding().menuItem.getText().toString().equals("新源简介"));
        assertEquals("Three", info.getBinding().statusText.getText().toString());
    }

    @Test
    public void changingToASourceThatGivesTheSameBookUrlKeepsTheBooksToc() throws Exception {
        BookSource second = AppContainer.getInstance().getAdapters().getBookSourceByName("B");
        // B now searches under /a, so its result links to /a/book, the book's own URL.
        second.setSearchUrl(base + "/a/search?q={{key}}");
        AppContainer.getInstance().getAdapters().insertBookSources(second);
        ActivityHost info = infoFromShelf();
        pickSecondSource(info, () -> info.findViewById(R.id.tv_change_source).performClick());
        // Waits until the view model's source is B.
        until(() -> "B".equals(info.getViewModel().getBookSource().getBookSourceName()));
        assertEquals("共3章", info.getBinding().footerText.getText().toString());
        // The book keeps its URL and its three chapters while its origin becomes /b.
        assertEquals(base + "/b", AppContainer.getInstance().getBookDao().getBookByUrl(base + "/a/book").getOrigin());
        assertEquals(3, AppContainer.getInstance().chapterDao().getChapterList(base + "/a/book").size());
    }

    @Test
    public void theInfoScreensSourceListDisablesASourceFromItsRowMenu() throws Exception {
        ActivityHost info = infoFromShelf();
        info.findViewById(R.id.tv_change_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChapterController dialog = (ChapterController) info.getSupportFragmentManager().findFragmentByTag("changeSource");
        RecyclerView rows = dialog.requireView().findViewById(R.id.recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).performLongClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 3 of the row's popup must disable B: its row leaves the list and B is stored as
        // disabled.
        items.performItemClick(null, 3, 3);
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertFalse(AppContainer.getInstance().getAdapters().getBookSourceByName("B").getEnabled());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theBooksOwnSourceRowIsMarkedAndDeletingThatSourceMovesTheBook() throws Exception {
        ActivityHost info = infoFromShelf();
        info.findViewById(R.id.tv_change_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = info.getSupportFragmentManager().findFragmentByTag("changeSource").requireView().findViewById(R.id.recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 2);
        // Row 0, A, the book's own source, shows the mark with a width; row 1 hides it with GONE.
        assertTrue(row(rows, 0).findViewById(R.id.iv_checked).getWidth() > 0);
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.iv_checked).getVisibility());
        // Item 4 of A's popup deletes A. The book moves to B, stored as /b/7, and source A is
        // removed.
        row(rows, 0).performLongClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 4, 4);
        until(() -> info.getBinding().menuItem.getText().toString().equals("新源简介"));
        assertEquals(base + "/b", AppContainer.getInstance().getBookDao().getBookByUrl(base + "/b/7").getOrigin());
        until(() -> AppContainer.getInstance().getAdapters().getBookSourceByName("A") == null);
    }
}
