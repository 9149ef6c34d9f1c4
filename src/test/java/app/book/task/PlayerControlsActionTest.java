/*
 * Feeds three kinds of player events through PlayerControlsAction, chosen by its integer code, and
 * checks where each one lands: text size on the page view, pause on the auto pager, and the
 * read-aloud flag on a line of the shared current chapter. The binding's constructor gets nulls,
 * and only pageView and controller are filled in afterwards.
 */
package app.book.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader.PlaybackController2;
import app.ui.binding.PlayerControlsBinding;
import e.AutoPager;
import e.PageView;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextLine;
import wx.vi.ic.TextPage;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsActionTest {
    @Test
    public void playerEventsReachThePagesAndTheReadAloudHighlight() {
        PlayerControlsBinding controls = new PlayerControlsBinding(null, null, null, null, null, null, null, null);
        controls.pageView = new PageView(RuntimeEnvironment.getApplication());
        controls.controller = new AutoPager();

        new PlayerControlsAction(controls, 3).invoke(22);
        // getTextSize is in pixels; dividing by scaledDensity turns it back into the 22 passed in.
        assertEquals(22f, controls.pageView.getNextPage().view.getTextSize()
                / RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity, 0.01f);
        new PlayerControlsAction(controls, 1).invoke(true);
        assertTrue(controls.controller.paused);

        TextLine first = new TextLine("One.", 10f, 10f, false);
        TextLine second = new TextLine("Two.", 10f, 10f, false);
        second.isReadAloud = true;
        // Only the second line starts marked, so invoke(1) must keep the mark and invoke(0) must
        // clear it.
        PlaybackController2.currentChapter = new TextChapter(Arrays.asList(
                new TextPage("One.", Arrays.asList(first)), new TextPage("Two.", Arrays.asList(second))));
        PlaybackController2.readPosition = 5;
        try {
            new PlayerControlsAction(controls, 4).invoke(1);
            assertTrue(second.isReadAloud);
            new PlayerControlsAction(controls, 4).invoke(0);
            assertFalse(second.isReadAloud);
        } finally {
            // These fields are static, so they are put back even when an assertion fails.
            PlaybackController2.currentChapter = null;
            PlaybackController2.readPosition = 0;
        }
    }
}
