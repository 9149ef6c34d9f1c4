/*
 * Runs LoadFontsCoroutine over a picked folder plus the app's own font folder and checks the
 * merged list. The picked folder holds Serif.ttf and notes.txt, the app folder Mono.otf and
 * another Serif.ttf. The expected result is the two font names sorted, with notes.txt left out and
 * Serif.ttf listed once, taken from the picked folder.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coroutines.DocumentRef;

@RunWith(RobolectricTestRunner.class)
public class LoadFontsCoroutineTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void listsThePickedFolderAndTheAppFontFolderByName() throws Exception {
        File picked = temp.newFolder("picked");
        new File(picked, "Serif.ttf").createNewFile();
        new File(picked, "notes.txt").createNewFile();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SizedBuffer dialog = new SizedBuffer();
        // commitNow attaches the fragment right away, so it already has its activity when the
        // coroutine runs below.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "fonts").commitNow();
        File fontDir = new File(activity.getExternalFilesDir(null), "font");
        fontDir.mkdirs();
        new File(fontDir, "Mono.otf").createNewFile();
        new File(fontDir, "Serif.ttf").createNewFile();

        DocumentRef tree = new DocumentRef("picked", true, 0L, 0L, Uri.fromFile(picked));
        // invoke is called with a null receiver and continuation and the result is cast straight
        // to a list, so the body has to finish without suspending.
        List<?> fonts = (List<?>) new LoadFontsCoroutine(tree, dialog, null).invoke(null, null);

        List<String> names = new ArrayList<>();
        for (Object font : fonts) {
            names.add(((DocumentRef) font).displayName);
        }
        assertEquals(List.of("Mono.otf", "Serif.ttf"), names);
        // Serif.ttf sits in both folders; the entry at index 1 is expected to point into the
        // picked folder, so that copy wins over the app folder's.
        assertEquals(picked.getPath(), new File(fonts.get(1).toString()).getParent());
    }
}
