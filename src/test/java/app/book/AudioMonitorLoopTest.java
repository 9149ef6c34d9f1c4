/*
 * Drives the playback service through Robolectric's simulated main looper. A timer command counts
 * down once per simulated minute and, at zero, sends the service a stop action. A play command
 * writes playback progress into the database after a simulated second. Both tests set and read
 * static fields of the service and the playback controller, not instance state.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.reader.PlaybackController;
import service.AppConfig;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class AudioMonitorLoopTest {
    @Test
    public void theSleepTimerCountsDownOnceAMinuteAndStopsThePlayer() {
        // The application object lets the shadow report which services were started.
        Application app = (Application) uv.pn.tn.data.ApplicationHolder.getContext();
        ServiceController<AppConfig> controller = Robolectric.buildService(AppConfig.class).create();
        // The set_timer action with a minute extra of 2 sets the countdown directly.
        controller.withIntent(new Intent("set_timer").putExtra("minute", 2)).startCommand(0, 1);
        assertEquals(2, AppConfig.timerMinutes);
        // Advancing the main looper's clock by one minute runs the countdown once, from 2 to 1. No
        // stop is sent while minutes remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, AppConfig.timerMinutes);
        assertEquals(null, shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // At zero the service sends itself a stop_ action, which the test then delivers back to
        // it.
        assertEquals(0, AppConfig.timerMinutes);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("stop_", stop.getAction());
        controller.withIntent(stop).startCommand(0, 2);
        // Handling stop_ makes the service stop itself.
        assertEquals(true, shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }

    @Test
    public void whilePlayingTheProgressIsStoredWithTheBookEachSecond() {
        Book book = new Book();
        book.setBookUrl("http://127.0.0.1:1/heard");
        // The row must exist so that the stored progress can be read back by the book's URL.
        AppContainer.getDatabase().getBookDao().insertBooks(book);
        PlaybackController.currentBook = book;
        PlaybackController.currentUrl = "http://127.0.0.1:1/1.mp3";
        // Starting at 5 shows that playing a new item resets the offset to 0.
        PlaybackController.pageOffset = 5;
        ServiceController<AppConfig> controller = Robolectric.buildService(AppConfig.class).create();
        controller.withIntent(new Intent("play_new")).startCommand(0, 1);
        // One simulated second is enough for a progress write.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, PlaybackController.pageOffset);
        assertEquals(true, AppContainer.getDatabase().getBookDao().getBookByUrl(book.getBookUrl()).getDurChapterTime() > 0);
        controller.destroy();
    }
}
