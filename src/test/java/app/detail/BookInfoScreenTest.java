/*
 * Checks the book info screen, ActivityHost, in two tests. First, its binding's name view is the
 * layout's tv_name. Second, the screen is reached from a shelf row's long press: its group row
 * shows the stored group, and a pick from the group dialog updates the database and relabels the
 * row. settle gives background work time to post to the main thread between UI steps.
 */
package app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.duoduo.books.novel.R;

import app.bookshelf.BookStore;
import app.host.ActivityHost;
import main.MainActivity;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookGroup;

@RunWith(RobolectricTestRunner.class)
public class BookInfoScreenTest {
    @Test
    public void theBookInfoScreenShowsItsLayout() {
        ActivityHost screen = Robolectric.buildActivity(ActivityHost.class).setup().get();
        assertSame(screen.getBinding().descText, screen.findViewById(R.id.tv_name));
        assertNotNull(screen.findViewById(R.id.iv_cover));
        assertNotNull(screen.findViewById(R.id.tv_author));
    }

    /**
     * Sleeps 20 × 25 ms = 500 ms in total, idling the main looper after each sleep so posted work
     * runs.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From a shelf row's long press: 分组 shows the book's group, and a pick there moves the book. */
    @Test
    public void theGroupRowShowsTheShelvedBooksGroupAndAPickMovesIt() throws Exception {
        // Clearing every table first keeps earlier rows out of the shelf and the group list.
        AppContainer.getInstance().clearAllTables();
        // Group 1 is 玄幻 and group 2 is 都市; the book starts in group 1.
        AppContainer.getInstance().getBookGroupDao().insert(new BookGroup(1, "玄幻", null, 1, true, true), new BookGroup(2, "都市", null, 2, true, true));
        Book book = new Book();
        book.setBookUrl("https://example.org/grouped");
        book.setName("分组之书");
        book.setGroup(1);
        AppContainer.getInstance().getBookDao().insertBooks(book);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With this check on, starting an activity the manifest does not declare fails the test.
        shadowOf(main.getApplication()).checkActivities(true);
        settle();
        ((BookStore) main.fragments.get(0)).tabs.getTabAt(1).view.performClick();
        settle();
        ((RecyclerView) main.findViewById(R.id.rv_bookshelf)).getChildAt(0).performLongClick();
        // The info screen is built from the intent the long press started, so it receives the same
        // extras.
        ActivityHost info = Robolectric.buildActivity(ActivityHost.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("玄幻", info.getBinding().tagText.getText().toString());
        info.getBinding().firstLayout.performClick();
        settle();
        ListView groups = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the dialog list is expected to be 都市, so the book moves to group 2.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        assertEquals(2L, AppContainer.getInstance().getBookDao().getBook(book.getBookUrl()).getGroup());
        assertEquals("都市", info.getBinding().tagText.getText().toString());
    }
}
