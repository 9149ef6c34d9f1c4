/*
 * Checks the system text-to-speech read-aloud service. It starts at the stored read position and
 * reads paragraph by paragraph, obeying pause, step and resume actions sent as start intents. It
 * counts a sleep timer down once a minute and keeps the shared running flag tied to the newest
 * instance. The chapter and position are set on the playback controller's static fields before the
 * service is created. The engine is the Robolectric shadow, whose init callback is fired by hand
 * and whose spoken list records every utterance.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.book.PreferenceHolder;
import app.reader.PlaybackController2;
import app.reader.TtsController;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

@RunWith(RobolectricTestRunner.class)
public class TtsServiceTest {
    /**
     * Delivers an action as a start command with flags 0 and start id 1.
     */
    private static void send(ServiceController<TtsService> controller, String action) {
        controller.withIntent(new Intent(action)).startCommand(0, 1);
    }

    @Test
    public void readsParagraphsFromTheReadPositionAndFollowsCommands() {
        PlaybackController2.textChapter = new TextChapter(Arrays.asList(
                new TextPage("Title\nFirst paragraph.\n"), new TextPage("Second paragraph.\n\nThird paragraph.")));
        // "Title\n" is 6 characters long, so position 6 is the first character of "First
        // paragraph." and reading starts there, skipping the title.
        PlaybackController2.readPosition = 6;

        ServiceController<TtsService> controller = Robolectric.buildService(TtsService.class).create();
        TtsService service = controller.get();
        assertTrue(PreferenceHolder.serviceRunning);
        ShadowTextToSpeech tts = shadowOf(service.textToSpeech);
        // The test fires the shadow engine's init callback by hand, and reporting success starts
        // speech of the paragraph at the read position.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Pausing stops the engine after it has spoken "First paragraph.".
        send(controller, "pause_");
        assertTrue(tts.isStopped());

        // Paused, steps move the paragraph without speaking; resume reads on from there to the end.
        send(controller, "next_paragraph");
        send(controller, "next_paragraph");
        // From "First paragraph.", two steps forward reach "Third paragraph." and one step back
        // returns to "Second paragraph."; the empty line between them is not a paragraph.
        send(controller, "prev_paragraph");
        assertEquals(Arrays.asList("First paragraph."), tts.getSpokenTextList());
        send(controller, "resume");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("First paragraph.", "Second paragraph.", "Third paragraph."), tts.getSpokenTextList());
        // The service stops itself after the last paragraph.
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(PreferenceHolder.serviceRunning);
        assertTrue(tts.isShutdown());
    }

    @Test
    public void theTimerCountsDownOnceAMinuteAndEndsReading() {
        PlaybackController2.textChapter = new TextChapter(Arrays.asList(new TextPage("Only paragraph.")));
        PlaybackController2.readPosition = 0;
        ServiceController<TtsService> controller = Robolectric.buildService(TtsService.class).create();
        TtsService service = controller.get();
        Application app = RuntimeEnvironment.getApplication();
        TtsController.setTimer(app, 2);
        // setTimer starts the service with an intent, which is delivered here through
        // startCommand.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        assertEquals(2, PreferenceHolder.ttsTimer);
        // One minute of main-looper time ticks the timer from 2 to 1; the second minute reaches 0,
        // and the service stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, PreferenceHolder.ttsTimer);
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aServiceDestroyedAfterAnotherStartedLeavesTheOtherRunning() {
        // No chapter is set, so neither instance has anything to read.
        PlaybackController2.textChapter = null;
        ServiceController<TtsService> old = Robolectric.buildService(TtsService.class).create();
        ServiceController<TtsService> current = Robolectric.buildService(TtsService.class).create();
        // Destroying the older instance keeps the flag true because a newer instance exists; only
        // destroying that one clears it.
        old.destroy();
        assertTrue(PreferenceHolder.serviceRunning);
        current.destroy();
        assertFalse(PreferenceHolder.serviceRunning);
    }
}
