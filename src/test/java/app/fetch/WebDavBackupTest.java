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
import uv.pn.tn.data.entities.Server;

public class WebDavBackupTest {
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

            assertEquals((Object) 2, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.listFiles(null, c)));
            assertEquals("{\"token\":\"1\"}", Files.readString(new File(server.root, "ruleData/book/source a.json").toPath()));

            new File(bookDir, "source a.json").delete();
            new File(rssDir, "feed.json").delete();
            assertEquals((Object) 2, BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync.fetchFiles(null, c)));
            assertEquals("{\"token\":\"1\"}", Files.readString(new File(bookDir, "source a.json").toPath()));
            assertEquals("{\"page\":2}", new String(Files.readAllBytes(new File(rssDir, "feed.json").toPath()), StandardCharsets.UTF_8));
            assertFalse(new File(bookDir, "feed.json").exists());
        }
    }
}
