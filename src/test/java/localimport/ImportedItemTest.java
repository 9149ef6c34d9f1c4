/*
 * Scans a folder of two book files and one subfolder, wraps each listed document in an
 * ImportedItem, and keeps those that both match a file name filter and are not on the shelf; a
 * book stored beforehand makes one of the files count as shelved.
 */
package localimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coroutines.ClickTracker;
import app.coroutines.DocumentRef;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class ImportedItemTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void scannedFilesAreFilteredAndMarkedWhenOnTheShelf() throws Exception {
        File folder = temp.newFolder("books");
        new File(folder, "Journey West.txt").createNewFile();
        new File(folder, "Red Chamber.epub").createNewFile();
        // A folder whose name also contains "West"; the expected single result shows it is not
        // kept.
        new File(folder, "West Wind").mkdir();
        Book shelved = new Book();
        // The stored URL is not the file's actual URI, yet the last assertion still expects the
        // epub to be marked as shelved.
        shelved.setBookUrl("file://books/Red Chamber.epub");
        shelved.setName("Red Chamber");
        shelved.setOriginName("Red Chamber.epub");
        AppContainer.getInstance().getBookDao().insertBooks(shelved);

        List<ImportedItem> found = new ArrayList<>();
        for (Object ref : ClickTracker.listDocuments(folder, null)) {
            ImportedItem item = new ImportedItem((DocumentRef) ref);
            // The name filter on "West" drops the epub, and the shelf filter would drop it anyway.
            if ((Boolean) new FileNameFilter("West", false).test(item) && (Boolean) BookshelfFilter.NOT_ON_SHELF.test(item)) {
                found.add(item);
            }
        }
        assertEquals(1, found.size());
        assertEquals("Journey West.txt", found.get(0).file.displayName);
        // The kept TXT file has no stored book, so it is not marked.
        assertFalse(found.get(0).isOnBookShelf);
        // Builds the reference straight from the epub's file URI rather than through the scan.
        assertTrue(new ImportedItem(new DocumentRef("Red Chamber.epub", false, 0L, 0L,
                android.net.Uri.fromFile(new File(folder, "Red Chamber.epub")))).isOnBookShelf);
    }
}
