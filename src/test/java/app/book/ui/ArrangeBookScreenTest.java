/*
 * Exercises the book-arranging screen in two ways. The first drives its wait dialog directly
 * through DeleteDialogFunction. The second is a full run from the main screen's menu that moves
 * two ticked books to another source and then deletes a ticked book. A local server answers every
 * search and table-of-contents request, and books and sources go straight into the database. Work
 * that finishes later is awaited with until, which polls a condition while draining the main
 * looper, and row waits for a list position to be bound before returning its view.
 */
package app.book.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.duoduo.books.novel.R;

import app.arrange.ArrangeBookActivity;
import app.loading.WaitDialog;
import main.MainActivity;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.SearchRule;
import uv.pn.tn.data.entities.rule.TocRule;

@RunWith(RobolectricTestRunner.class)
public class ArrangeBookScreenTest {
    @Test
    public void theScreenOpensAndItsWaitDialogShowsTheBatchMessage() {
        ArrangeBookActivity screen = Robolectric.buildActivity(ArrangeBookActivity.class).setup().get();
        assertNotNull(screen.findViewById(R.id.recycler_view));
        assertNotNull(screen.findViewById(R.id.title_bar));

        // Code 2 with TRUE shows the dialog with the batch message, code 3 replaces its text with
        // the given progress string, and code 2 with FALSE hides it.
        new DeleteDialogFunction(screen, 2).invoke(Boolean.TRUE);
        WaitDialog dialog = (WaitDialog) screen.waitDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.change_source_batch), dialog.binding.message.getText().toString());

        new DeleteDialogFunction(screen, 3).invoke("1/3");
        assertEquals("1/3", dialog.binding.message.getText().toString());
        new DeleteDialogFunction(screen, 2).invoke(Boolean.FALSE);
        assertFalse(dialog.isShowing());
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 rounds of 25 ms, about ten seconds; each round idles the main looper so
        // that results handed to the main thread are processed.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more so that a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the adapter has bound that position.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void book(String name, String author, String url) {
        Book book = new Book();
        book.setName(name);
        book.setAuthor(author);
        book.setBookUrl(url);
        AppContainer.getInstance().getBookDao().insertBooks(book);
    }

    /**
     * The tall screen lets both lists lay out their rows, which row and getChildAt depend on.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void twoTickedBooksMoveToThePickedSourceWithTheirTocStayTickedAndDeleteAsShown() throws Exception {
        // Clearing the tables here makes the two sources and two books below the only ones.
        AppContainer.getInstance().clearAllTables();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Only /b/search returns result rows; every other path, including a's search page and
            // any book page, returns the same two-chapter list.
            String body = path.equals("/b/search") ? "<div class=\"r\"><a href=\"/b/moon\">Moon</a><i>Li</i></div><div class=\"r\"><a href=\"/b/sun\">Sun</a><i>Wu</i></div>"
                    : "<ul><li><a href=\"c0\">One</a></li><li><a href=\"c1\">Two</a></li></ul>";
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            // Closing the exchange ends the response once the body is written.
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            for (String id : new String[] {"a", "b"}) {
                BookSource source = new BookSource();
                source.setBookSourceUrl(base + "/" + id);
                source.setBookSourceName(id.toUpperCase());
                // Orders 0 and 1 put source B second, and the test later clicks row 1 of the pick
                // dialog.
                source.setCustomOrder(id.equals("a") ? 0 : 1);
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
                AppContainer.getInstance().getAdapters().insertBookSources(source);
            }
            book("Moon", "Li", base + "/a/1");
            book("Sun", "Wu", base + "/a/2");

            // Started activities must resolve, so the Intent from the menu is checked against the
            // manifest.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The menu may not exist right after setup, so the test waits for the arrange item
            // before selecting it.
            until(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.menu_arrange_book) != null);
            main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(main).getOptionsMenu().findItem(R.id.menu_arrange_book));
            // The arrange screen is built from the Intent that MainActivity tried to start, as the
            // system would do.
            ArrangeBookActivity arrange = Robolectric.buildActivity(ArrangeBookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView books = arrange.findViewById(R.id.recycler_view);
            row(books, 0).findViewById(R.id.cb_book).performClick();
            row(books, 1).findViewById(R.id.cb_book).performClick();
            arrange.findViewById(R.id.tv_change_source).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment pick = (DialogFragment) arrange.getSupportFragmentManager().findFragmentByTag("bookSource");
            // Clicking row 1, source B, starts the batch move.
            row(pick.getDialog().findViewById(R.id.recycler_view), 1).performClick();
            WaitDialog wait = (WaitDialog) arrange.waitDialog.getValue();
            until(() -> !wait.isShowing());
            // The progress text ends at 2/2, one step for each ticked book.
            assertEquals("2/2", wait.binding.message.getText().toString());
            for (String name : new String[] {"moon", "sun"}) {
                // Each book is now stored under its B URL, with origin B and the two chapters that
                // every table page lists.
                assertEquals(base + "/b", AppContainer.getInstance().getBookDao().getBook(base + "/b/" + name).getOrigin());
                assertEquals(2, AppContainer.getInstance().chapterDao().getChapterList(base + "/b/" + name).size());
            }
            // There are still two books, so the moved copies replace the books stored under a
            // rather than adding to them.
            assertEquals(2, AppContainer.getInstance().getBookDao().getAllBooks().size());

            // The reloaded rows still show the moved books ticked; with one unticked, 删除 deletes the one shown ticked.
            until(() -> ((CheckBox) books.getChildAt(0).findViewById(R.id.cb_book)).isChecked()
                    && ((CheckBox) books.getChildAt(1).findViewById(R.id.cb_book)).isChecked());
            // Row 1's box is unticked next, so it marks the book that must survive the delete.
            CheckBox kept = books.getChildAt(1).findViewById(R.id.cb_book);
            kept.performClick();
            arrange.findViewById(R.id.tv_delete_selected).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            // Idling after the confirm lets the delete finish before the table is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, AppContainer.getInstance().getBookDao().getAllBooks().size());
            // The one book left has the unticked row's checkbox text as its name.
            assertEquals(kept.getText().toString(), AppContainer.getInstance().getBookDao().getAllBooks().get(0).getName());
        } finally {
            server.stop(0);
        }
    }
}
