/*
 * Follows PlaybackController from loading a chapter to commanding the AppConfig player service. A
 * local server answers every path with a page whose audio div holds an mp3 URL on the same server;
 * with the content rule id.audio@text, loading chapter 2 is expected to set currentUrl to that URL
 * and start the service with the action play_. The service is then built from that intent, the
 * pause and speed commands are fed back to it as further started-service intents, and destroying
 * it is expected to clear AppConfig.isRunning.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import service.AppConfig;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;

@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    @Test
    public void theChapterUrlIsPlayedAndCommandsReachThePlayer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The port is read inside the handler at request time, because port 0 lets the system
            // choose it when the server binds.
            byte[] body = ("<html><body><div id=\"audio\">http://127.0.0.1:" + server.getAddress().getPort() + "/audio/2.mp3</div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            Book book = new Book();
            book.setBookUrl(url + "/book");
            book.setName("Heard");
            // Only chapter 2 is inserted; currentIndex set to 2 below makes it the chapter that
            // gets loaded.
            AppContainer.getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "insert into chapters (bookUrl, `index`, url, title, isVolume) values (?, 2, ?, 'Two', 0)",
                    new Object[]{book.getBookUrl(), url + "/c2"});
            PlaybackController.currentBook = book;
            BookSource source = new BookSource();
            source.setRuleContent(new ContentRule());
            source.getRuleContent().setContent("id.audio@text");
            PlaybackController.currentSource = source;
            PlaybackController.currentIndex = 2;
            PlaybackController.chapterTotal = 5;
            PlaybackController.INSTANCE.loadCurrentChapter();
            Intent play = null;
            Application app = (Application) uv.pn.tn.data.ApplicationHolder.getContext();
            // Polls up to 200 times, 10 ms apart, idling the main looper so the load can post its
            // service start; if none arrives, play stays null and the next line fails.
            for (int i = 0; i < 200 && play == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                play = shadowOf(app).getNextStartedService();
            }
            assertEquals("play_", play.getAction());
            assertEquals(url + "/audio/2.mp3", PlaybackController.currentUrl);

            // The service is created from the captured play intent and started with startId 1, so
            // the player is expected to be set to play.
            ServiceController<AppConfig> controller = Robolectric.buildService(AppConfig.class, play).create().startCommand(0, 1);
            AppConfig service = controller.get();
            assertTrue(AppConfig.isRunning);
            assertTrue(service.player.getPlayWhenReady());
            // The pause goes out as another started-service intent, which is fed to the same
            // service with startId 2 before the player is checked.
            PlaybackController.pausePlayService(service);
            controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            assertFalse(service.player.getPlayWhenReady());
            // With 0.5f the expected player speed is 1.5, so the argument is not the speed itself;
            // its intent is delivered with startId 3.
            PlaybackController.setPlaybackSpeed(0.5f);
            controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
            assertEquals(1.5f, service.player.getPlaybackParameters().speed, 0.001f);
            // destroy runs the service's onDestroy, after which isRunning is expected false.
            controller.destroy();
            assertFalse(AppConfig.isRunning);
        } finally {
            server.stop(0);
        }
    }
}
