/*
 * Checks the archive-entry filter built with code 3: a text file passes and a class file is
 * rejected.
 */
package app.book.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.archive.ArchiveEntry;
import okio.Path;

@RunWith(RobolectricTestRunner.class)
public class BookActionFunctionTest {
    @Test
    public void theArchiveFilterKeepsEveryEntryButClassFiles() {
        BookActionFunction filter = new BookActionFunction(3);
        assertEquals(Boolean.TRUE, filter.invoke(new ArchiveEntry(Path.get("/books/a.txt"))));
        // The extension is uppercase here, so the match ignores case.
        assertEquals(Boolean.FALSE, filter.invoke(new ArchiveEntry(Path.get("/app/Main.CLASS"))));
    }
}
