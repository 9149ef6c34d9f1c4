/*
 * ClearCacheCoroutine, run for a PageLoader whose loadState is 0 and whose fileName is a stored
 * source's URL, must delete that book source. The tables start empty, so the counts of 1 before
 * and 0 after refer only to the row inserted here.
 */
package app.webpage;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapters.BookSourceDaoImpl;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;

@RunWith(RobolectricTestRunner.class)
public class ClearCacheCoroutineTest {
    @Before public void emptyTables() { AppContainer.getInstance().clearAllTables(); }

    @Test
    public void confirmingTheDeleteRemovesThePagesSource() {
        BookSourceDaoImpl dao = (BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao();
        BookSource source = new BookSource();
        source.setBookSourceUrl("http://127.0.0.1/src");
        source.setBookSourceName("src");
        dao.insertBookSources(source);
        assertEquals(1, dao.getAllBookSources().size());

        PageLoader loader = new PageLoader(RuntimeEnvironment.getApplication());
        loader.loadState = 0;
        // The same string as the inserted source's bookSourceUrl, which is what ties the loader to
        // that source.
        loader.fileName = "http://127.0.0.1/src";
        new ClearCacheCoroutine(loader, null, 0).invoke(null, null);

        assertEquals(0, dao.getAllBookSources().size());
    }
}
