/*
 * Starts the export activity, feeds its dispatcher a picked folder and reads the stored path back.
 */
package app.book.actions;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.coroutines.DiskCacheFactory;
import app.exporter.BookExportActivity;
import app.picker.PickResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The export folder picked on the download screen is remembered under the screen's export path key. */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    @Test
    public void remembersThePickedExportFolder() {
        BookExportActivity activity = Robolectric.buildActivity(BookExportActivity.class).setup().get();
        new ActionDispatcher(activity, 0).runAction(new PickResult(0, Uri.parse("file:///sdcard/Books")));
        // The value is read from the cache opened with 15, under the activity's key. It equals the
        // picked file URI's path without the scheme.
        assertEquals("/sdcard/Books", DiskCacheFactory.open(15).readString(activity.exportPathKey));
    }
}
