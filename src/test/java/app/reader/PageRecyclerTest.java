/*
 * Checks PageRecycler, which is expected to free the bitmaps drawn for pages of the current
 * chapter as page turns move away from them. Eight pages each get one 4x4 bitmap in their
 * recorders list, and the assertions track which of those bitmaps end up recycled after each call.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

@RunWith(RobolectricTestRunner.class)
public class PageRecyclerTest {
    @Test
    public void turningPagesFreesTheDrawingsThatLeaveTheKeptRange() {
        ArrayList<TextPage> pages = new ArrayList<>();
        ArrayList<Bitmap> drawings = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            TextPage page = new TextPage("");
            Bitmap drawing = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            page.recorders.add(drawing);
            pages.add(page);
            drawings.add(drawing);
        }
        // PageRecycler receives only two ints, so the chapter reaches it through this static
        // field, which is set before any run.
        PlaybackController2.textChapter = new TextChapter(pages);

        // Arguments 5 then 4 free page 3: its bitmap is recycled and the page's recorders list is
        // emptied.
        new PageRecycler(5, 4).run();
        assertTrue(drawings.get(3).isRecycled());
        assertTrue(pages.get(3).recorders.isEmpty());

        // Arguments 4 then 5 free page 7 at the other end.
        new PageRecycler(4, 5).run();
        assertTrue(drawings.get(7).isRecycled());

        // Staying on a page, or moving back near the end where page index + 3 does not exist,
        // frees nothing more.
        new PageRecycler(6, 6).run();
        new PageRecycler(6, 7).run();
        int kept = 0;
        for (Bitmap drawing : drawings) {
            if (!drawing.isRecycled()) {
                kept++;
            }
        }
        // Only pages 3 and 7 were freed over all four calls, leaving 6 of the 8 bitmaps.
        assertEquals(6, kept);
        assertFalse(drawings.get(4).isRecycled());
    }
}
