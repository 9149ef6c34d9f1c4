/*
 * Inserts two sources, disables one by its URL and reads both back by name, to check that only the
 * addressed source changes.
 */
package app.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;

@RunWith(RobolectricTestRunner.class)
public class BookSourceEnableTest {
    @Test
    public void disablingASourceLeavesTheOthersEnabled() {
        BookSourceDaoImpl dao = AppContainer.getInstance().getAdapters();
        for (String name : new String[]{"a", "b"}) {
            BookSource source = new BookSource();
            source.setBookSourceUrl("https://" + name + ".example.org");
            source.setBookSourceName(name);
            dao.insertBookSources(source);
        }

        // The source is addressed by URL, which the loop built from the name "a".
        dao.setSourceEnabled("https://a.example.org", false);

        assertFalse(dao.getBookSourcePartByName("a").getEnabled());
        // b was never enabled explicitly, so a true flag shows that a new source starts enabled
        // and that the update left it alone.
        assertTrue(dao.getBookSourcePartByName("b").getEnabled());
    }
}
