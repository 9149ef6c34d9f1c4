/*
 * Stores three sources with custom orders 1, 7 and 3, runs BookSourcePartReindexer on two of them,
 * and checks their new orders against the one left alone.
 */
package app.booksource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.BookSourceDaoImpl;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.BookSourcePart;

@RunWith(RobolectricTestRunner.class)
public class BookSourcePartReindexerTest {
    @Test
    public void movedSourcesGoPastTheLastOrderKeepingTheirOwnOrder() {
        // The same DAO stores the sources and looks them up by name.
        BookSourceDaoImpl dao = AppContainer.getInstance().getAdapters();
        String[] names = {"a", "b", "c"};
        int[] orders = {1, 7, 3};
        for (int i = 0; i < names.length; i++) {
            BookSource source = new BookSource();
            source.setBookSourceUrl("https://" + names[i] + ".example.org");
            source.setBookSourceName(names[i]);
            source.setCustomOrder(orders[i]);
            dao.insertBookSources(source);
        }

        // The parts are passed b before c, yet c ends up first, so the array order does not decide
        // the new order.
        new BookSourcePartReindexer(0, new BookSourcePart[]{
                dao.getBookSourcePartByName("b"), dao.getBookSourcePartByName("c")}).reindex();

        // The last order is 7: c (order 3) takes 8 and b (order 7) takes 9; a keeps 1.
        assertEquals(8, dao.getBookSourcePartByName("c").getCustomOrder());
        assertEquals(9, dao.getBookSourcePartByName("b").getCustomOrder());
        assertEquals(1, dao.getBookSourcePartByName("a").getCustomOrder());
    }
}
