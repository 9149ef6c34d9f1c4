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

import service.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AudioMonitorLoopTest {
    @Test
    public void theSleepTimerCountsDownOnceAMinuteAndStopsThePlayer() {
        Application app = (Application) uv.pn.tn.data.ApplicationHolder.getContext();
        ServiceController<AppConfig> controller = Robolectric.buildService(AppConfig.class).create();
        controller.withIntent(new Intent("set_timer").putExtra("minute", 2)).startCommand(0, 1);
        assertEquals(2, AppConfig.timerMinutes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, AppConfig.timerMinutes);
        assertEquals(null, shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0, AppConfig.timerMinutes);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("stop_", stop.getAction());
        controller.withIntent(stop).startCommand(0, 2);
        assertEquals(true, shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }
}
