/*
 * Sends three documents through ImportViewModel.handleDocument and reads which live event each one
 * sets: a JSON file's text, a book file's URI, or another file's URI with its name. document
 * writes the text into the app's cache directory, so each DocumentRef points at a real file with
 * its true length.
 */
package app.book.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coroutines.DocumentRef;
import base.CollectionHolder;

@RunWith(RobolectricTestRunner.class)
public class DocumentImportTest {
    private static DocumentRef document(Application app, String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.writeString(file.toPath(), text);
        return new DocumentRef(name, false, 0L, file.length(), Uri.fromFile(file));
    }

    @Test
    public void aJsonDocumentGoesToTheImportAndOthersArePostedByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImportViewModel model = new ImportViewModel(app);

        ImportViewModel.handleDocument(model, document(app, "sources.json", "[{\"bookSourceUrl\":\"a\"}]"));
        // The uppercase extension still routes this file to uriEvent.
        DocumentRef book = document(app, "book.TXT", "chapter one");
        ImportViewModel.handleDocument(model, book);
        DocumentRef other = document(app, "notes.md", "# notes");
        ImportViewModel.handleDocument(model, other);
        // Idling the main looper before reading the events lets any value set through the main
        // thread arrive.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[{\"bookSourceUrl\":\"a\"}]", model.jsonEvent.getValue());
        assertEquals(book.uri, model.uriEvent.getValue());
        CollectionHolder named = (CollectionHolder) model.uriNameEvent.getValue();
        assertEquals(other.uri, named.first);
        assertEquals("notes.md", named.second);
        // None of the three documents sets a state event.
        assertNull(model.stateEvent.getValue());
    }
}
