/*
 * Reaches the bookmarks screen the way a user does, through the launcher's my tab and its
 * bookmarks row, waiting with Start.settle until the list shows the stored rows. Exports are
 * checked by registering a byte stream for the picked URI in the shadow content resolver and
 * returning the picker result, before or after the activity is recreated. The edit dialog is
 * opened by a long press on a row, and its save and delete actions are checked against the
 * bookmark table.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookmark.BookmarkActivity;

import com.duoduo.books.novel.R;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Bookmark;

/** The my tab's bookmarks row lists the bookmarks and its menu exports them as Markdown into a picked file; a long press on a row
 * opens the bookmark's dialog, which saves its text and note or deletes it, and stays when the phone turns. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkListTest {
    /** The launcher's my tab, then its bookmarks row: the screen, once its list shows [rows] rows, laid out. */
    private static ActivityController<BookmarkActivity> openBookmarks(int rows) throws Exception {
        // Makes the start of an activity that cannot be resolved throw, instead of being recorded
        // silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        // The bookmarks row is clicked only after the my tab has been shown and settled.
        main.findViewById(R.id.ll_setting_mark).performClick();
        ActivityController<BookmarkActivity> screen = Robolectric.buildActivity(BookmarkActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        // Settles up to 100 times until the adapter holds the expected rows; a list that never
        // fills falls through and fails at the caller's assertions.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < rows; i++) {
            Start.settle();
        }
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        return screen;
    }

    /** The bookmarks screen over one bookmark, "a marked line" of chapter One. */
    private static ActivityController<BookmarkActivity> openOneBookmark() throws Exception {
        // Wipes every table, so the one inserted bookmark is the screen's only row.
        AppContainer.getInstance().clearAllTables();
        Bookmark bookmark = new Bookmark();
        bookmark.setChapterName("One");
        bookmark.setContent("a marked line");
        AppContainer.getInstance().getBookmarkDao().insert(bookmark);
        return openBookmarks(1);
    }

    /** What the screen has written into the picked file, once it has written something. */
    private static String textOnceWritten(ByteArrayOutputStream written) {
        // The export runs in the background, so settle until its first bytes arrive, at most 100
        // rounds.
        for (int i = 0; i < 100 && written.size() == 0; i++) {
            Start.settle();
        }
        return new String(written.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void aBookmarksDialogSavesItsNoteAndDeletesIt() throws Exception {
        AppContainer.getInstance().clearAllTables();
        for (String text : new String[] {"first line", "second line"}) {
            Bookmark bookmark = new Bookmark();
            // The times 10 and 11, the lengths of the texts, give the two rows a fixed order; the
            // test expects "first line" in the top row.
            bookmark.setTime(text.length());
            bookmark.setBookName("Moon");
            bookmark.setChapterName("One");
            bookmark.setContent(text);
            AppContainer.getInstance().getBookmarkDao().insert(bookmark);
        }
        BookmarkActivity screen = openBookmarks(2).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A long press on a row opens the bookmark's dialog.
        list.getChildAt(0).performLongClick();
        Start.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("One", ((TextView) dialog.findViewById(R.id.tv_chapter_name)).getText().toString());
        assertEquals("first line", ((TextView) dialog.findViewById(R.id.edit_book_text)).getText().toString());
        ((TextView) dialog.findViewById(R.id.edit_content)).setText("my note");
        dialog.findViewById(R.id.tv_ok).performClick();
        // The save runs in the background; polls until the stored note changes.
        for (int i = 0; i < 100 && !"my note".equals(AppContainer.getInstance().getBookmarkDao().getAll().get(0).getNote()); i++) {
            Start.settle();
        }
        assertEquals("my note", AppContainer.getInstance().getBookmarkDao().getAll().get(0).getNote());

        list.getChildAt(1).performLongClick();
        Start.settle();
        // The left footer button of the dialog deletes the bookmark.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_footer_left).performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 1; i++) {
            Start.settle();
        }
        assertEquals(1, AppContainer.getInstance().getBookmarkDao().getAll().size());
        assertEquals(1, list.getAdapter().getItemCount());
        // The rows changed, so a new layout is needed before the remaining child is read.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertEquals("first line", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void bookmarksListAndExport() throws Exception {
        AppContainer.getInstance().clearAllTables();
        Bookmark bookmark = new Bookmark();
        bookmark.setBookName("Moon");
        bookmark.setBookAuthor("Li");
        bookmark.setChapterName("One");
        bookmark.setContent("a marked line");
        AppContainer.getInstance().getBookmarkDao().insert(bookmark);

        BookmarkActivity screen = openBookmarks(1).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("a marked line", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.menu_export_md));
        // Choosing the Markdown export starts a create-document picker for a result.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        Uri file = Uri.parse("content://files/bookmark.md");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Anything the screen writes to this URI through the content resolver goes into the byte
        // stream.
        shadowOf(screen.getContentResolver()).registerOutputStream(file, written);
        // Returns the picker's result with the chosen file, which triggers the export.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        String text = textOnceWritten(written);
        // The export puts "## book author", then "#### chapter", then "###### content" in that
        // order.
        assertTrue(text, text.startsWith("## Moon Li\n\n#### One\n\n###### a marked line"));
    }

    @Test
    public void theExportGoesIntoThePickedFileAlsoWhenThePhoneTurnsWhileThePickerIsOpen() throws Exception {
        ActivityController<BookmarkActivity> screen = openOneBookmark();
        screen.get().onOptionsItemSelected(shadowOf(screen.get()).getOptionsMenu().findItem(R.id.menu_export));
        // The request code is taken before the activity is recreated, so the result can be
        // delivered to the new instance.
        int requestCode = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        // Recreating the activity stands for the phone turning while the picker is open.
        screen.recreate();
        Uri file = Uri.parse("content://files/bookmark.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(screen.get().getContentResolver()).registerOutputStream(file, written);
        // The result goes through the new activity's result registry under the stored code; the
        // export must still reach the picked file.
        screen.get().getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, new Intent().setData(file));
        String text = textOnceWritten(written);
        assertTrue(text, text.contains("a marked line"));
    }

    @Test
    public void theBookmarkDialogStaysWhenThePhoneTurnsAndSavesTheEditedTextAndNote() throws Exception {
        ActivityController<BookmarkActivity> screen = openOneBookmark();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        list.getChildAt(0).performLongClick();
        Start.settle();
        // Recreated while the dialog is open; the dialog found afterwards must show the same
        // bookmark.
        screen.recreate();
        Start.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("One", ((TextView) dialog.findViewById(R.id.tv_chapter_name)).getText().toString());
        ((TextView) dialog.findViewById(R.id.edit_book_text)).setText("an edited line");
        ((TextView) dialog.findViewById(R.id.edit_content)).setText("my note");
        dialog.findViewById(R.id.tv_ok).performClick();
        // Polls until a note is stored, at most 100 rounds.
        for (int i = 0; i < 100 && AppContainer.getInstance().getBookmarkDao().getAll().get(0).getNote().isEmpty(); i++) {
            Start.settle();
        }
        Bookmark stored = AppContainer.getInstance().getBookmarkDao().getAll().get(0);
        assertEquals("an edited line", stored.getContent());
        assertEquals("my note", stored.getNote());
    }
}
