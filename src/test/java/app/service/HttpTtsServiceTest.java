/*
 * Checks that the HTTP read-aloud service sends each paragraph of the current chapter to the
 * configured HTTP TTS rule and plays the returned clips one after another, stopping itself after
 * the last. A local server records the decoded text of every request. The rule with id 7 is stored
 * and chosen through the ttsEngine preference, and the chapter and read position are set on the
 * playback controller's static fields. The shadow media player gives every clip a fixed length, so
 * the test can advance time.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.reader.PlaybackController2;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.HttpTTS;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

@RunWith(RobolectricTestRunner.class)
public class HttpTtsServiceTest {
    @Test
    public void eachParagraphIsFetchedFromTheRuleAndPlayedInTurn() throws Exception {
        List<String> spoken = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler treats the raw query as "text=" followed by encoded text and decodes what
        // follows; it runs on the server thread, hence the synchronized list.
        server.createContext("/speak", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            spoken.add(URLDecoder.decode(query.substring("text=".length()), "UTF-8"));
            byte[] audio = "audio".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, audio.length);
            exchange.getResponseBody().write(audio);
            exchange.close();
        });
        server.start();
        try {
            HttpTTS rule = new HttpTTS();
            rule.setId(7L);
            // Each paragraph's text fills {{speakText}} in the URL.
            rule.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/speak?text={{speakText}}");
            AppContainer.database().httpTtsDao().insert(rule);
            // The preference holds the rule id as the string "7", matching rule.setId(7L).
            PreferenceManager.getDefaultSharedPreferences(uv.pn.tn.data.ApplicationHolder.getContext()).edit().putString("ttsEngine", "7").commit();
            PlaybackController2.book = null;
            // The page is split on line breaks, and the empty line between "Second one." and
            // "Third one." yields no request, so exactly three texts are expected.
            PlaybackController2.textChapter = new TextChapter(Arrays.asList(new TextPage("First one.\nSecond one.\n\nThird one.")));
            PlaybackController2.readPosition = 0;
            // Every fetched clip plays for half a second.
            ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));

            HttpTtsService service = Robolectric.buildService(HttpTtsService.class).create().get();
            // Each of at most 200 passes sleeps 10 ms for the HTTP fetch and advances the main
            // looper's clock by 100 ms, so a 500 ms clip ends after about five passes.
            for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertEquals(Arrays.asList("First one.", "Second one.", "Third one."), spoken);
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop(0);
        }
    }
}
