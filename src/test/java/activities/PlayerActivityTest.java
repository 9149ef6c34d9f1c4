/*
 * Drives the audio player end to end under Robolectric: a local HTTP server serves a chapter page
 * whose audio div names a WAV file, and a book source plus an audio book with three chapters are
 * stored. The test opens the book from the shelf, then replays each command Intent the player
 * starts on the AppConfig service by hand and checks that play, pause, resume, speed, seek and
 * timer reach the service's player and that the position is saved. Each wait polls and idles the
 * main looper, because loading runs asynchronously.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import main.MainActivity;
import main.ScreenTitlesTest;
import service.AppConfig;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * The server thread adds paths while the test thread reads them, hence a CopyOnWriteArrayList.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String url;

    @Before
    public void serveAnAudioBook() throws Exception {
        // Empty tables leave the shelf showing only the book inserted below.
        AppContainer.getInstance().clearAllTables();
        // Port 0 lets the system pick a free port; url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            // A path ending in .wav gets the silent WAV; any other path gets a page whose audio
            // div holds the WAV's URL, which the content rule id.audio@text picks out.
            byte[] body = exchange.getRequestURI().getPath().endsWith(".wav") ? wav()
                    : ("<div id=\"audio\">" + url + "/a.wav</div>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        BookSource source = new BookSource();
        source.setBookSourceUrl(url);
        source.setBookSourceName("Heard");
        source.setRuleContent(new ContentRule());
        source.getRuleContent().setContent("id.audio@text");
        AppContainer.getInstance().getBookSourceDao().insertBookSources(source);
        Book book = new Book();
        book.setBookUrl(url + "/book");
        book.setName("Heard");
        book.setOrigin(url);
        book.setType(32);
        // Index 1 is the chapter the player should open, so the subtitle checks expect "Chapter
        // 1".
        book.setDurChapterIndex(1);
        AppContainer.getInstance().getBookDao().insertBooks(book);
        // Chapters 0 to 2 are written with raw SQL, their urls c0 to c2 on the local server.
        for (int i = 0; i < 3; i++) {
            AppContainer.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                    "insert into chapters (bookUrl, `index`, url, title, isVolume) values (?, ?, ?, ?, 0)",
                    new Object[]{book.getBookUrl(), i, url + "/c" + i, "Chapter " + i});
        }
    }

    /** Two minutes of 8 kHz 16-bit mono silence: it still plays while the test runs on a loaded machine. */
    private static byte[] wav() {
        // 120 s at 8000 samples a second and 2 bytes a sample: 120 × 8000 × 2 = 1920000 bytes,
        // which is why the seek bar's max is later expected at 120000 ms.
        int size = 1920000;
        // 44 header bytes come first; allocate leaves the samples as zero bytes, which is silence.
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF length 36 + size, fmt chunk of 16 bytes, PCM format 1, 1 channel, 8000 Hz, byte
        // rate 8000 × 2 = 16000, block align 2, 16 bits, then the data length.
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(size);
        return b.array();
    }

    /**
     * Polls up to 300 times, 10 ms apart, idling the main looper, for the next service Intent the
     * app started; gives null if none comes within about 3 seconds.
     */
    private static Intent nextCommand() throws Exception {
        Application app = (Application) uv.pn.tn.data.ApplicationHolder.getContext();
        Intent command = null;
        for (int i = 0; i < 300 && command == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            command = shadowOf(app).getNextStartedService();
        }
        return command;
    }

    @Test
    public void anAudioBookPlaysItsChapterAndTheControlsReachThePlayer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An activity start that no manifest entry resolves now fails, so the shelf click must
        // reach a declared screen.
        shadowOf(main.getApplication()).checkActivities(true);
        RecyclerView shelf = main.findViewById(R.id.rv_bookshelf);
        // Waits, up to about 3 seconds, until the shelf's first row is bound.
        for (int i = 0; i < 300 && shelf.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shelf.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not launch the started activity itself, so the player is built from the
        // Intent the click produced.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Heard", ScreenTitlesTest.bar(player));
        Intent play = nextCommand();
        assertEquals("play_", play.getAction());
        // The service is created from the play_ Intent and given it as start 1.
        ServiceController<AppConfig> controller = Robolectric.buildService(AppConfig.class, play).create().startCommand(0, 1);
        AppConfig service = controller.get();
        assertEquals("Chapter 1", ((TextView) player.findViewById(R.id.tv_sub_title)).getText().toString());
        // Waits until the server has seen a request for /a.wav.
        for (int i = 0; i < 300 && !requests.contains("/a.wav"); i++) {
            Thread.sleep(10);
        }
        // Each round advances the looper 100 ms so posted duration updates reach the seek bar.
        for (int i = 0; i < 300 && player.binding.seekBar.getMax() != 120000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(120000, player.binding.seekBar.getMax());
        assertTrue(service.player.getPlayWhenReady());

        KeyEvent pause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
        player.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, pause));
        // Each control yields one service Intent, passed in with a rising start id.
        controller.withIntent(nextCommand()).startCommand(0, 2);
        assertFalse(service.player.getPlayWhenReady());
        player.binding.control.performClick();
        controller.withIntent(nextCommand()).startCommand(0, 3);
        assertTrue(service.player.getPlayWhenReady());
        player.findViewById(R.id.tv_speed_add).performClick();
        controller.withIntent(nextCommand()).startCommand(0, 4);
        assertEquals(1.1f, service.player.getPlaybackParameters().speed, 0.001f);
        player.binding.seekBar.setProgress(4000);
        // setProgress alone seeks nothing; calling onStopTrackingTouch as a finished drag sends
        // the seek to 4000 ms.
        shadowOf(player.binding.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.binding.seekBar);
        controller.withIntent(nextCommand()).startCommand(0, 5);
        assertEquals(4000, service.player.getCurrentPosition());
        SeekBar timer = player.findViewById(R.id.seek_player_timer);
        // Progress 1 on the timer bar is expected to set a one-minute sleep timer.
        timer.setProgress(1);
        shadowOf(timer).getOnSeekBarChangeListener().onStopTrackingTouch(timer);
        controller.withIntent(nextCommand()).startCommand(0, 6);
        assertEquals(1, AppConfig.timerMinutes);

        // Lets a second of posted work run before the stored book is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Book stored = AppContainer.getInstance().getBookDao().getBookByUrl(url + "/book");
        assertEquals(1, stored.getDurChapterIndex());
        // At least 4000 ms, since playback may have moved past the seek.
        assertTrue(stored.getDurChapterPos() >= 4000);

        // The player opened again from the shelf while the chapter plays shows that chapter's title.
        shelf.findViewHolderForAdapterPosition(0).itemView.performClick();
        player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chapter 1", ((TextView) player.findViewById(R.id.tv_sub_title)).getText().toString());
        controller.destroy();
    }

    /** The source left behind would point later tests' lookups at a stopped server. */
    @After
    public void stopTheServer() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
        AppContainer.getInstance().clearAllTables();
    }
}
