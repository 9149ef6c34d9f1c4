/*
 * Drives the book sources screen the way a user reaches it, from the main screen's my tab, and
 * checks the database after each action. The helpers find views by walking the view tree, open
 * options menus and row popups by calling their handlers directly, and fill in the latest dialog's
 * text field. Imports, checks and list updates finish on other threads and post their results
 * back, so waitFor alternates idling the main looper with real sleeps. The tests import sources as
 * pasted text and from a picked file, then move, disable, delete and regroup them, and finally
 * check sources against a local server and a closed port.
 */
package source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BookSourceDaoImpl;
import app.book.view.SearchFragment;

import com.duoduo.books.novel.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;

/** The book sources screen from the "my" tab: import through the preview, the row menu, the group rename. */
@RunWith(RobolectricTestRunner.class)
public class BookSourceScreenTest {
    /**
     * Three sources: A and C in group g1, B with no group, and only C with an explore rule, so the
     * test can see that nested rules survive the import.
     */
    static final String JSON = "[{\"bookSourceUrl\":\"http://127.0.0.1:9/a\",\"bookSourceName\":\"A\",\"bookSourceGroup\":\"g1\",\"customOrder\":1},"
            + "{\"bookSourceUrl\":\"http://127.0.0.1:9/b\",\"bookSourceName\":\"B\",\"customOrder\":2},"
            + "{\"bookSourceUrl\":\"http://127.0.0.1:9/c\",\"bookSourceName\":\"C\",\"bookSourceGroup\":\"g1\",\"customOrder\":3,"
            + "\"ruleExplore\":{\"bookList\":\"class.r\",\"name\":\"tag.a@text\"}}]";

    /**
     * Runs before and after each test, so rows never carry over from one test into the next.
     */
    @Before
    @After
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    /**
     * Polls done up to 200 times, and each round advances the main looper by 20 ms and sleeps 20
     * ms so background work can post back. The wait therefore ends after about 4 s of real time
     * plus the work itself. It returns quietly when the limit is reached and leaves the failure to
     * the caller's assertion; passing () -> false makes it a fixed pause of all rounds.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The book sources screen, opened by the "my" tab's book-source row. */
    static BookSourceActivity open() {
        // From here on, starting an activity that cannot be resolved throws instead of only being
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        // The tab's content loads in the background, so this full pause lets the book-source row
        // exist before it is clicked.
        waitFor(() -> false);
        main.findViewById(R.id.ll_setting_booksource).performClick();
        // Robolectric only records the started intent, so the screen is built from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(BookSourceActivity.class, started).setup().get();
    }

    /** Picks item id of the options menu the screen makes. */
    static void menu(Activity activity, int id) {
        // A throwaway PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, since no
        // action bar menu is shown; findItem gives null if the id was never added.
        android.view.Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    /**
     * Walks the tree depth first, each node before its children, so matches come back in layout
     * order; out is filled and also returned.
     */
    static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /**
     * Every TextView, including buttons and check boxes, adds its text followed by a |, so a
     * prefix such as A (g1)| tests the first text in the view.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (TextView text : views(view, TextView.class, new ArrayList<>())) {
            out.append(text.getText()).append('|');
        }
        return out.toString();
    }

    /** Types text into the shown dialog's field and confirms it. */
    static void answer(String text) {
        // Expects the latest dialog to be an AlertDialog with at least one EditText, and the first
        // one gets the text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        views(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static SearchFragment preview(BookSourceActivity activity) {
        // Returns null if no fragment tagged import shows up within the wait.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("import") != null);
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("import");
    }

    static List<BookSource> stored() {
        // Reads straight from the DAO, so it sees saved state whether or not the list has redrawn;
        // the tests expect this order to put a source moved to the top first.
        return ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).getAllBookSources();
    }

    /** The row of the source named name: its menu item picked. */
    static void rowMenu(RecyclerView list, String name, int item) {
        // Only rows that are currently laid out are children, and every row whose first child
        // starts with name gets the item.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().startsWith(name)) {
                // A row's third child opens its popup, and the popup's listener is then called
                // directly with the chosen item.
                row.getChildAt(2).performClick();
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
            }
        }
    }

    @Test
    public void importedSourcesAreListedMovedDisabledDeletedAndRegrouped() {
        BookSourceActivity activity = open();
        // Importing by text opens a dialog with a field; answer pastes the JSON and confirms it.
        menu(activity, R.id.menu_import_text);
        answer(JSON);
        SearchFragment preview = preview(activity);
        RecyclerView rows = preview.getBinding().recyclerView;
        waitFor(() -> rows.getChildCount() == 3);
        // Each preview row carries a status label, and 新增 is expected for sources that are not
        // stored yet.
        assertTrue(texts(rows), texts(rows).contains("新增"));
        // Unchecking the second row, B, leaves two of the three picked, which the message shows as
        // 2/3.
        views(rows.getChildAt(1), widget.CheckableView.class, new ArrayList<>()).get(0).performClick();
        assertEquals("2/3", preview.getBinding().messageView.getText().toString());
        // The OK button is found by its visible text.
        for (TextView button : views(preview.requireView(), android.widget.Button.class, new ArrayList<>())) {
            if (button.getText().equals(activity.getString(android.R.string.ok))) {
                button.performClick();
            }
        }
        // The source list is the first child of the activity's content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, stored().size());
        // Only A and C are saved, and C keeps its nested explore rule.
        assertEquals("C", stored().get(1).getBookSourceName());
        assertEquals("class.r", stored().get(1).getRuleExplore().getBookList());
        assertTrue(texts(list), texts(list).startsWith("A (g1)|"));

        // Moving C to the top is saved at once, but the list redraws later, which is why a wait
        // follows the check.
        rowMenu(list, "C", R.id.menu_top_source);
        assertEquals("C", stored().get(0).getBookSourceName());
        waitFor(() -> texts(list).startsWith("C (g1)|"));
        assertTrue(texts(list), texts(list).startsWith("C (g1)|"));
        rowMenu(list, "C", R.id.menu_disable_source);
        assertFalse(stored().get(0).getEnabled());
        waitFor(() -> false);
        // A row's first child is a compound button whose checked state follows the source's
        // enabled flag.
        assertFalse(((android.widget.CompoundButton) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).isChecked());
        rowMenu(list, "A", R.id.menu_delete_source);
        assertEquals(1, stored().size());
        waitFor(() -> list.getChildCount() == 1);

        menu(activity, R.id.menu_group_manage);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        // With A gone, C's g1 is the only group, so item 0 is g1, and picking it opens a rename
        // dialog.
        shadowOf(groups.getListView()).performItemClick(0);
        answer("g2");
        waitFor(() -> texts(list).startsWith("C (g2)"));
        assertEquals("g2", stored().get(0).getBookSourceGroup());
    }

    @Test
    public void aPickedJsonFileOpensThePreviewAndABrokenTextOrMissingFileShowsItsMessage() throws Exception {
        BookSourceActivity activity = open();
        File file = File.createTempFile("sources", ".json");
        Files.writeString(file.toPath(), JSON);
        menu(activity, R.id.menu_import_local);
        // The import starts a picker for a result, and the test answers it with a file URI as if
        // the user had chosen that file.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView rows = preview(activity).getBinding().recyclerView;
        waitFor(() -> rows.getChildCount() == 3);
        assertTrue(texts(rows), texts(rows).startsWith("A|"));
        // Dismissing the preview and waiting for its tag to go keeps the next preview call from
        // finding this fragment again.
        preview(activity).dismiss();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("import") == null);

        menu(activity, R.id.menu_import_local);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A file that does not exist ends in a toast naming it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file.getParent(), "none.json"))));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("none.json"));
        File txt = File.createTempFile("sources", ".txt");
        // A file that is not JSON still opens the preview, which shows 格式不对 instead of rows.
        Files.writeString(txt.toPath(), "no json");
        menu(activity, R.id.menu_import_local);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        SearchFragment notJson = preview(activity);
        waitFor(() -> notJson.getBinding().messageView.getText().length() > 0);
        assertEquals("格式不对", notJson.getBinding().messageView.getText().toString());
        notJson.dismiss();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("import") == null);

        menu(activity, R.id.menu_import_text);
        // Truncated JSON gets the same message as text that is not JSON at all.
        answer("[{\"bookSourceUrl\":");
        SearchFragment broken = preview(activity);
        waitFor(() -> broken.getBinding().messageView.getText().length() > 0);
        assertEquals("格式不对", broken.getBinding().messageView.getText().toString());
        file.delete();
        txt.delete();
    }

    @Test
    public void aCheckShowsEachSourcesAnswerInItsRow() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // /500 answers with status 500 and every other path with 200, both with the two-byte
            // body ok.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/500") ? 500 : 200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        server.start();
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the Down source's request cannot connect.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close();
        try {
            String up = "http://127.0.0.1:" + server.getAddress().getPort();
            // Up, Err and Down give the three outcomes: a success, an HTTP error status and a
            // connection error.
            for (String[] named : new String[][] {{up, "Up"}, {up + "/500", "Err"}, {"http://127.0.0.1:" + closed.getLocalPort(), "Down"}}) {
                BookSource source = new BookSource();
                source.setBookSourceUrl(named[0]);
                source.setBookSourceName(named[1]);
                ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).insertBookSources(source);
            }
            BookSourceActivity activity = open();
            menu(activity, R.id.menu_check_source);
            RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The check counts as over once its job reads as cancelled and the Down row shows its
            // result line.
            waitFor(() -> activity.checkSourceJob.isCancelled() && texts(list).contains("Down\n"));
            assertTrue(texts(list), texts(list).matches("(?s).*Up\n成功\\|.*Err\n500 .*Down\n.*127\\.0\\.0\\.1.*"));
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }
}
