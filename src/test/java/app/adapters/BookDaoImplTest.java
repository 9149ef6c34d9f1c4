/*
 * Checks that a book group and a book written through the app's database come back through three
 * reads: the group by its id, the book by name and author, and the list that the book flow yields
 * for group 4. The flow's first value is awaited inside a blocking coroutine, so a Java test can
 * wait for it.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookGroup;

@RunWith(RobolectricTestRunner.class)
public class BookDaoImplTest {
    @Test
    public void bookAndGroupAreReadBackFromTheDatabase() throws Exception {
        AppDatabase db = AppContainer.getInstance();
        db.bookGroupDao().insert(new BookGroup(4L, "Favourites", null, 1, true, true));
        Book book = new Book();
        book.setBookUrl("https://example.org/book/1");
        book.setName("The Book");
        book.setAuthor("An Author");
        // Group 4 ties the book to the group inserted above.
        book.setGroup(4L);
        db.getBookDao().insertBooks(book);

        assertEquals("Favourites", db.bookGroupDao().getById(4L).getGroupName());
        assertEquals("https://example.org/book/1", db.getBookDao().getBookByNameAndAuthor("The Book", "An Author").getBookUrl());
        // Java cannot call the suspending first() directly, so runBlocking passes it the
        // continuation. The flow is asked for 4, the group's id, and its first list should hold
        // this book alone.
        List<?> inGroup = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(db.getBookDao().getBookFlowById(4L), continuation));
        assertEquals(1, inGroup.size());
        assertEquals("The Book", ((Book) inGroup.get(0)).getName());
    }
}
