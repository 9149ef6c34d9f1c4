/*
 * Opens the reading-history screen from the my tab over three stored books and checks that only
 * books with a read time are listed, the most recently read first, and that typing into the search
 * box narrows the list by name.
 */
package history;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.duoduo.books.novel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preference.ConfigActivityTest;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Test
    public void theBooksReadAreListedLastReadFirstAndFilteredBySearch() throws Exception {
        // Clears books left by other tests so the expected count is exact.
        AppContainer.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM books");
        // Unread has a read time of 0 and is expected to stay off the list, which leaves two rows.
        AppContainer.getInstance().getBookDao().insertBooks(book("Alpha", 100), book("Beta", 300), book("Unread", 0));
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, ConfigActivityTest.openFromMine(R.id.ll_setting_history)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getCount());
        // Rows are plain strings of name and author joined by two spaces; Beta, read at 300, comes
        // before Alpha at 100.
        assertEquals("Beta  Writer", list.getItemAtPosition(0));
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("Alp", false);
        // Setting the query without submitting it already filters the list.
        assertEquals(1, list.getCount());
        assertEquals("Alpha  Writer", list.getItemAtPosition(0));
    }

    private static Book book(String name, long readTime) {
        Book book = new Book();
        book.setBookUrl("http://127.0.0.1/" + name);
        book.setName(name);
        book.setAuthor("Writer");
        book.setDurChapterTime(readTime);
        return book;
    }
}
