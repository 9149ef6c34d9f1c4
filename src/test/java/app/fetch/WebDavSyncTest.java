/*
 * Exercises Dispatchers against a local DavServer in two scenarios. In the first, one file in a
 * book folder and one in an rss folder are uploaded with listFiles, found on the server's disk,
 * deleted locally and downloaded again with fetchFiles, each call expected to report 2. In the
 * second, two Dispatchers with the same config play a phone and a tablet, and each sync is
 * expected to return whichever reading position is further along, comparing the chapter index
 * first and the position within the chapter after.
 */
package app.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.webdav.DavServer;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uv.pn.tn.data.entities.BookProgress;
import uv.pn.tn.data.entities.Server;

@RunWith(RobolectricTestRunner.class)
public class WebDavSyncTest {
    @Test
    public void ruleDataIsBackedUpToTheServerAndRestoredFromIt() throws Exception {
        try (DavServer server = new DavServer("reader", "secret")) {
            Server.WebDavConfig config = new Gson().fromJson(
                "{\"url\":\"" + server.url + "\",\"username\":\"reader\",\"password\":\"secret\"}", Server.WebDavConfig.class);
            File ruleData = Files.createTempDirectory("ruleData").toFile();
            File bookDir = new File(ruleData, "book");
            File rssDir = new File(ruleData, "rss");
            bookDir.mkdirs();
            rssDir.mkdirs();
            Files.writeString(new File(bookDir, "source a.json").toPath(), "{\"token\":\"1\"}");
            Files.writeString(new File(rssDir, "feed.json").toPath(), "{\"page\":2}");
            Dispatchers sync = new Dispatchers(config, bookDir, rssDir);

            // After listFiles the call is expected to return 2, one per local file, and the book
            // file to sit on the server's disk under ruleData/book.
            assertEquals((Object) 2, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.listFiles(null, c)));
            assertEquals("{\"token\":\"1\"}", Files.readString(new File(server.root, "ruleData/book/source a.json").toPath()));

            // With the local copies deleted, the files read at the end can only have come back
            // from the server.
            new File(bookDir, "source a.json").delete();
            new File(rssDir, "feed.json").delete();
            // fetchFiles is expected to download both files again and return 2, each into the
            // local folder it was uploaded from.
            assertEquals((Object) 2, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.fetchFiles(null, c)));
            assertEquals("{\"token\":\"1\"}", Files.readString(new File(bookDir, "source a.json").toPath()));
            assertEquals("{\"page\":2}", new String(Files.readAllBytes(new File(rssDir, "feed.json").toPath()), StandardCharsets.UTF_8));
            // The rss file must not land in the book folder, so each remote folder maps to its own
            // local one.
            assertFalse(new File(bookDir, "feed.json").exists());
        }
    }

    /**
     * Builds a progress record for one book shared by both devices, identified by name and author;
     * only the chapter index and the position within it vary.
     */
    static BookProgress progress(int chapter, int position) {
        BookProgress progress = new BookProgress();
        progress.setName("Book");
        progress.setAuthor("Writer");
        progress.setDurChapterIndex(chapter);
        progress.setDurChapterPos(position);
        return progress;
    }

    @Test
    public void theFurtherReadingPositionWinsOnBothDevices() throws Exception {
        try (DavServer server = new DavServer("reader", "secret")) {
            Server.WebDavConfig config = new Gson().fromJson(
                "{\"url\":\"" + server.url + "\",\"username\":\"reader\",\"password\":\"secret\"}", Server.WebDavConfig.class);
            File ruleData = Files.createTempDirectory("ruleData").toFile();
            Dispatchers phone = new Dispatchers(config, new File(ruleData, "book"), new File(ruleData, "rss"));
            Dispatchers tablet = new Dispatchers(config, new File(ruleData, "book"), new File(ruleData, "rss"));

            // With nothing on the server yet, the phone's own position, chapter 3 at 120, is
            // expected back.
            BookProgress read = (BookProgress) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> phone.sync(progress(3, 120), null, c));
            assertEquals(3, read.getDurChapterIndex());
            // Same chapter 3 but position 40 is behind the phone's 120, so the tablet is handed
            // 120.
            BookProgress behind = (BookProgress) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tablet.sync(progress(3, 40), null, c));
            assertEquals(120, behind.getDurChapterPos());
            // Chapter 5 beats chapter 3 even at position 0, so the tablet's own position is kept.
            BookProgress ahead = (BookProgress) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tablet.sync(progress(5, 0), null, c));
            assertEquals(5, ahead.getDurChapterIndex());
            // The phone, still at chapter 3 position 120, now gets the tablet's chapter 5 position
            // 0: the chapter decides before the position does.
            BookProgress after = (BookProgress) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> phone.sync(progress(3, 120), null, c));
            assertEquals(5, after.getDurChapterIndex());
            assertEquals(0, after.getDurChapterPos());
        }
    }
}
