/*
 * Inserts three sources with custom orders 3, 1 and 7, then checks two things. The full listing
 * must follow that order, whatever the insertion order. The groups the sources name must be
 * gathered once each, from comma-joined group strings.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.room.DoubleBits;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookSource;

@RunWith(RobolectricTestRunner.class)
public class BookSourceDaoImplTest {
    /** The database outlives a test: each starts from empty tables. */
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    @Test
    public void sourcesAreListedInTheirCustomOrderAndTheirGroupsOnce() {
        BookSourceDaoImpl dao = AppContainer.getInstance().getAdapters();
        dao.insertBookSources(source("c", 3, "A,B"), source("a", 1, "B"), source("b", 7, null));

        List<String> names = new ArrayList<>();
        // Ordering by custom order gives a (1), c (3), b (7).
        for (BookSource source : dao.getAllBookSources()) {
            names.add(source.getBookSourceName());
        }
        assertEquals(Arrays.asList("a", "c", "b"), names);
        assertEquals(7, dao.getBookSourceCount());
        // The group dialog's list: each group once, however many sources name it.
        List<?> groups = FixedArray.splitAndDistinct((List<?>) DoubleBits.queryAll(dao.database, true, false, new SourceTask(11)));
        // "A,B" splits into A and B, the second source's B is dropped as a repeat, and the null
        // group adds nothing.
        assertEquals(Arrays.asList("A", "B"), groups);
    }

    /**
     * Builds a source whose URL comes from its name, so each of the three has its own URL.
     */
    private static BookSource source(String name, int order, String group) {
        BookSource source = new BookSource();
        source.setBookSourceUrl("https://" + name + ".example.org");
        source.setBookSourceName(name);
        source.setCustomOrder(order);
        source.setBookSourceGroup(group);
        return source;
    }
}
