/*
 * Shows the bookmark dialog for a new bookmark, runs BookmarkSuspendLambda on it from Java through
 * runBlocking, and checks that the bookmark reached the database and the dialog was removed.
 */
package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Bookmark;

@RunWith(RobolectricTestRunner.class)
public class BookmarkSuspendLambdaTest {
    @Test
    public void theDialogSavesItsBookmarkAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bookmark bookmark = new Bookmark();
        // Time 42 is the key the SQL query below uses to look the row up.
        bookmark.setTime(42L);
        bookmark.setBookName("The Book");
        bookmark.setContent("a marked line");
        ReplaceRuleFragmentHost dialog = new ReplaceRuleFragmentHost(bookmark, 0);
        dialog.show(activity.getSupportFragmentManager(), "bookmark");
        // Lets the show transaction complete so the dialog is added before the save runs.
        ShadowLooper.idleMainLooper();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BookmarkSuspendLambda(dialog, bookmark, null, 0));
        ShadowLooper.idleMainLooper();

        // try-with-resources closes the cursor even if the assertion fails.
        try (Cursor cursor = AppContainer.getInstance().query("SELECT content FROM bookmarks WHERE time = 42", null)) {
            cursor.moveToFirst();
            assertEquals("a marked line", cursor.getString(0));
        }
        // A dialog that is no longer added was dismissed after saving.
        assertFalse(dialog.isAdded());
    }
}
