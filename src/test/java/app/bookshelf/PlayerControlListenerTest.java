/*
 * Clicks the previous-chapter control built with code 5 and checks that PlaybackController's
 * static position moves to the start of the prior chapter.
 */
package app.bookshelf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.reader.PlaybackController;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlListenerTest {
    @Test
    public void thePreviousButtonGoesBackOneChapterFromItsStart() throws Exception {
        PlaybackController.currentIndex = 3;
        PlaybackController.pageOffset = 1200;
        PlaybackController.currentUrl = "http://127.0.0.1/3.mp3";
        new PlayerControlListener(5).onClick(null);
        // The change is awaited for up to 200 rounds of 10 ms, idling the main looper each round.
        for (int i = 0; i < 200 && PlaybackController.currentIndex == 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, PlaybackController.currentIndex);
        // Index 3 becomes 2, offset 1200 resets to 0, and the old URL is cleared.
        assertEquals(0, PlaybackController.pageOffset);
        assertEquals("", PlaybackController.currentUrl);
    }
}
