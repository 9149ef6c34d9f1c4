/*
 * Checks the media-button handler with read-aloud marked as running. A next key starts the
 * read-aloud service with action next_paragraph and a previous key with prev_paragraph. An intent
 * with no key event makes the handler return false.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import app.book.PreferenceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media button's next and previous keys step read-aloud by a paragraph; an intent without a key is not handled. */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonTest {

    /**
     * Wraps a key-down event for the given key code in an ACTION_MEDIA_BUTTON intent under
     * EXTRA_KEY_EVENT.
     */
    private static Intent press(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void nextAndPreviousStepTheReadAloudParagraph() {
        Application app = RuntimeEnvironment.getApplication();
        // The running flag is set before the presses, which are expected to reach the running
        // service.
        PreferenceHolder.serviceRunning = true;
        CommonUtils.handleMediaButtonIntent(app, press(KeyEvent.KEYCODE_MEDIA_NEXT));
        // getNextStartedService takes the oldest recorded start, so each check sees the intent
        // from the press just before it.
        assertEquals("next_paragraph", shadowOf(app).getNextStartedService().getAction());
        CommonUtils.handleMediaButtonIntent(app, press(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        assertEquals("prev_paragraph", shadowOf(app).getNextStartedService().getAction());
        assertFalse(CommonUtils.handleMediaButtonIntent(app, new Intent(Intent.ACTION_MEDIA_BUTTON)));
    }
}
