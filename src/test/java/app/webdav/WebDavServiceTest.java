/*
 * Exercises WebDavService against a DavServer. One test runs upload, putFile, export, list, read,
 * download, copy, move, lock, unlock and delete on one server, then tries a wrong password. The
 * other checks that copy and move with no arguments leave a .bak beside the file. Suspend
 * functions are called from Java by passing runBlocking's continuation through Call. names sorts
 * the display names so assertions need no particular listing order.
 */
package app.webdav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rc.uh.webdav.WebDavException;

@RunWith(RobolectricTestRunner.class)
public class WebDavServiceTest {
    /**
     * Seen from Java, a suspend method takes a Continuation as its last parameter, so a reference
     * such as folder::list fits this interface.
     */
    interface Call { Object run(kotlin.coroutines.Continuation c); }

    static Object await(Call call) throws InterruptedException {
        // runBlocking hands its continuation to the call on the test thread, then returns the
        // call's result or rethrows its exception.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run(c));
    }

    static List<String> names(WebDavService folder) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Keeps only displayName of each listed WebDavResource.
        for (Object r : (List<?>) await(folder::list)) names.add(((WebDavResource) r).displayName);
        Collections.sort(names);
        return names;
    }

    @Test
    public void uploadsListsReadsCopiesMovesLocksAndDeletesOnTheUsersServer() throws Exception {
        try (DavServer server = new DavServer("reader", "secret")) {
            new File(server.root, "books").mkdir();
            BasicAuth auth = new BasicAuth("reader", "secret");
            WebDavService folder = new WebDavService(server.url + "books/", auth);
            WebDavService a = new WebDavService(server.url + "books/a.txt", auth);
            WebDavService b = new WebDavService(server.url + "books/b.txt", auth);

            // upload returns true once the server has accepted the bytes.
            assertEquals(true, await(c -> a.upload("hello".getBytes(StandardCharsets.UTF_8), "text/plain", c)));
            File local = Files.createTempFile("book", ".txt").toFile();
            Files.write(local.toPath(), "second book".getBytes(StandardCharsets.UTF_8));
            assertEquals(true, await(c -> b.putFile(local, false, c)));
            // The same putFile call, repeated once b.txt exists, returns false.
            assertEquals(false, await(c -> b.putFile(local, false, c)));

            File exported = new File(local.getParentFile(), "My Book.epub");
            Files.write(exported.toPath(), "epub".getBytes(StandardCharsets.UTF_8));
            // export stores the file in the folder under its own name, space included, as the
            // listing then shows.
            assertEquals(true, await(c -> folder.export(exported, c)));
            assertEquals(List.of("My Book.epub", "a.txt", "b.txt"), names(folder));
            // Addressing the file needs the space encoded as %20, while displayName holds it
            // decoded.
            await(new WebDavService(server.url + "books/My%20Book.epub", auth)::delete);
            assertEquals(List.of("a.txt", "b.txt"), names(folder));
            for (Object r : (List<?>) await(folder::list)) {
                WebDavResource resource = (WebDavResource) r;
                if (resource.displayName.equals("a.txt")) {
                    // 5 is the byte length of hello; href is the server path, not the full URL.
                    assertEquals(5, resource.contentLength);
                    assertEquals("/books/a.txt", resource.href);
                    assertTrue(resource.lastModified > 0);
                }
            }
            assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), (byte[]) await(a::read));

            File saved = new File(local.getParentFile(), local.getName() + ".saved");
            // Read back from the local path, the download must give the text that putFile sent.
            await(c -> b.download(saved.getPath(), 0, c));
            assertEquals("second book", Files.readString(saved.toPath()));

            // copy takes a name relative to the file's folder, while move below takes a server
            // path that starts with a slash.
            await(c -> a.copy("c.txt", false, c));
            await(c -> new WebDavService(server.url + "books/c.txt", auth).move("/books/d.txt", false, c));
            assertEquals(List.of("a.txt", "b.txt", "d.txt"), names(folder));

            // Locks a.txt with owner reader and 60 as the timeout argument; unlock needs the
            // returned token.
            String token = (String) await(c -> a.lock("reader", 60L, c));
            try {
                // Without the lock token the server refuses the write, and the refusal surfaces as
                // WebDavException.
                await(c -> a.upload("changed".getBytes(StandardCharsets.UTF_8), "text/plain", c));
                fail("a locked file took a write without its token");
            } catch (WebDavException expected) {
            }
            // After unlock with the token, the same upload goes through.
            await(c -> a.unlock(token, null, c));
            await(c -> a.upload("changed".getBytes(StandardCharsets.UTF_8), "text/plain", c));

            await(a::delete);
            assertEquals(List.of("b.txt", "d.txt"), names(folder));

            try {
                // The filter answers a wrong password with 401, and the exception message carries
                // that status.
                await(new WebDavService(server.url + "books/", new BasicAuth("reader", "wrong"))::list);
                fail("a wrong password listed the folder");
            } catch (WebDavException expected) {
                assertTrue(expected.getMessage().contains("401"));
            }
            // Checks the server's disk directly, so the delete of a.txt removed the file and not
            // only its listing entry.
            assertFalse(new File(server.root, "books/a.txt").exists());
        }
    }

    @Test
    public void copyAndMoveKeepAnOlderCopyBesideTheFile() throws Exception {
        try (DavServer server = new DavServer("reader", "secret")) {
            new File(server.root, "backup").mkdir();
            BasicAuth auth = new BasicAuth("reader", "secret");
            WebDavService folder = new WebDavService(server.url + "backup/", auth);
            WebDavService file = new WebDavService(server.url + "backup/books.zip", auth);
            await(c -> file.upload("first".getBytes(StandardCharsets.UTF_8), null, c));

            // copy with no arguments writes books.zip.bak beside books.zip and returns true.
            assertEquals(true, await(file::copy));
            assertEquals(List.of("books.zip", "books.zip.bak"), names(folder));
            await(c -> file.upload("second".getBytes(StandardCharsets.UTF_8), null, c));
            // move with no arguments renames books.zip to books.zip.bak, replacing the older copy.
            // Only the .bak remains, and it holds second.
            assertEquals(true, await(file::move));
            assertEquals(List.of("books.zip.bak"), names(folder));
            assertEquals("second", Files.readString(new File(server.root, "backup/books.zip.bak").toPath()));
        }
    }
}
