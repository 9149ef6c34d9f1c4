/*
 * Drives the download manager end to end under Robolectric. A local HttpServer on a free loopback
 * port serves a contents page with two chapter links and a text page for each link. A book
 * source's rules are written against that markup, and each of two shelved books has its chapter
 * list fetched once before it is stored. The test then goes from the launcher's my tab to the
 * download screen, runs the recorded DownloadService and ExportService intents by hand, and checks
 * the TXT file, the EPUB entry and the error toast for a deleted folder. The helpers poll with
 * Start.settle until a condition holds or a bound runs out.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookItemBinding;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import download.DownloadActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import service.DownloadService;
import service.ExportService;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;
import uv.pn.tn.data.entities.rule.TocRule;

/** The my tab's download manager lists the shelf's books, downloads one with progress and exports it as TXT and EPUB. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * Gives the test a fresh directory that JUnit deletes afterwards; the export folder is made
     * inside it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Checks the condition up to 200 times, calling Start.settle between checks, then asserts it,
     * so a condition still false at the end fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The system folder picker the screen starts (other started screens are passed over). */
    private static Intent folderPick(Activity screen) throws InterruptedException {
        // An empty poll settles and tries again. A result intent with another action is taken off
        // the queue and dropped, so only the document-tree pick is returned. After 200 rounds the
        // loop gives up and throws.
        for (int i = 0; i < 200; i++) {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next == null) {
                Start.settle();
            } else if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("no folder pick");
    }

    /**
     * Robolectric records started services without running them. This takes the next recorded
     * service intent, whatever its target, and runs the given class on it through create and one
     * startCommand (flags 0, start id 1). Calls must therefore follow the order in which services
     * were started.
     */
    private static void runService(Activity screen, Class<? extends android.app.Service> type) {
        Intent intent = shadowOf(screen).getNextStartedService();
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    @Test
    public void theShelfsBooksDownloadAndExportIntoTheirFolder() throws Exception {
        // Clears all tables first, so the list holds just the two books inserted below and the
        // count of 2 holds.
        AppContainer.getInstance().clearAllTables();
        // Port 0 lets the system pick a free port, which is read back into base below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Paths under /toc get two paragraph links, /c/1 and /c/2. Every other path gets a div
            // with id t holding Text plus the path from its fourth character, so /c/2 yields Text
            // 2.
            String body = path.startsWith("/toc") ? "<p><a href=\"/c/1\">One</a></p><p><a href=\"/c/2\">Two</a></p>"
                    : "<div id=\"t\">Text " + path.substring(3) + "</div>";
            byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
            // The length header is the byte count of the UTF-8 body, not its character count.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            BookSource source = new BookSource();
            source.setBookSourceUrl(base);
            TocRule toc = new TocRule();
            // The rules follow the served markup: each p element holds one chapter link, and
            // chapter text sits in the element with id t.
            toc.setChapterList("tag.p");
            toc.setChapterName("tag.a@text");
            toc.setChapterUrl("tag.a@href");
            source.setRuleToc(toc);
            ContentRule content = new ContentRule();
            content.setContent("id.t@text");
            source.setRuleContent(content);
            AppContainer.getInstance().getBookSourceDao().insertBookSources(source);
            // Both books share one author. The first row's name is read from the row later rather
            // than assumed.
            for (String name : new String[] {"Moon", "Sun"}) {
                Book book = new Book();
                book.setName(name);
                book.setAuthor("Li");
                book.setOrigin(base);
                book.setBookUrl(base + "/toc/" + name);
                // Index 1 is the last of the two served chapters (0 and 1).
                book.setLastChapterIndex(1);
                // runBlocking waits for the suspending chapter-list fetch from the local server,
                // so each book is stored only after its chapters are known.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> app.book.source.ReplaceRuleFragmentHost.INSTANCE.getChapterList(source, book, null, c));
                AppContainer.getInstance().getBookDao().insertBooks(book);
            }

            // With checkActivities on, starting an activity missing from the manifest throws, so
            // every screen opened below must be declared.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.menu_my_config).performClick();
            Start.settle();
            // The download row exists only after the my tab is shown and settled. The screen is
            // then built from the intent this click started.
            main.findViewById(R.id.ll_setting_download).performClick();
            DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            await(() -> list.getAdapter().getItemCount() == 2);
            // Measuring and laying out at 400 by 800 creates the view holders;
            // findViewHolderForAdapterPosition returns null for rows never laid out.
            list.measure(0, 0);
            list.layout(0, 0, 400, 800);
            BookItemBinding row = (BookItemBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
            // The title starts with the book name and a space, so the first word gives the name
            // the exported files carry.
            String name = row.titleText.getText().toString().split(" ")[0];

            // The progress area starts the download; the title ends with 已下载 2/2 once both
            // chapters are in.
            row.progressItem.performClick();
            runService(screen, DownloadService.class);
            await(() -> row.titleText.getText().toString().endsWith("已下载 2/2"));

            File folder = temp.newFolder("books");
            // The badge starts the folder picker; a file URI of the new folder is handed back as
            // its result.
            row.itemBadge.performClick();
            shadowOf(screen).receiveResult(folderPick(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
            runService(screen, ExportService.class);
            File txt = new File(folder, name + ".txt");
            // Counting toasts tells this export's toast from later ones.
            await(() -> ShadowToast.shownToastCount() == 1);
            assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
            // Each chapter is written as its title, a newline, its text and a blank line, in
            // chapter order.
            assertEquals("One\nText 1\n\nTwo\nText 2\n\n", new String(Files.readAllBytes(txt.toPath()), StandardCharsets.UTF_8));

            // The folder is kept: the next export asks for the format, here EPUB.
            row.itemBadge.performClick();
            // The dialog appears only after settling, so the test waits for it instead of reading
            // it at once.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_scope)).setText("2");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            runService(screen, ExportService.class);
            File epub = new File(folder, name + ".epub");
            await(() -> ShadowToast.shownToastCount() == 2);
            try (ZipFile zip = new ZipFile(epub)) {
                // The first chapter entry holding Two and Text 2 shows that the scope 2 typed
                // above limited the book to the second chapter.
                String page = new String(zip.getInputStream(zip.getEntry("OEBPS/chapter0.xhtml")).readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(page, page.contains("<h2>Two</h2><p>Text 2</p>"));
            }

            // A folder that is gone: a new one is picked, and one that is missing shows an error.
            Files.delete(txt.toPath());
            Files.delete(epub.toPath());
            // Files.delete removes only an empty directory, so both files go first.
            Files.delete(folder.toPath());
            row.itemBadge.performClick();
            // The badge asks for a folder again, and the same path is handed back although it no
            // longer exists.
            shadowOf(screen).receiveResult(folderPick(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
            runService(screen, ExportService.class);
            // Waits on the prefix, because until the new toast appears the latest toast is still
            // the earlier success.
            await(() -> ShadowToast.getTextOfLatestToast().startsWith("导出文件夹"));
            assertEquals("导出文件夹不可用：" + folder.getPath(), ShadowToast.getTextOfLatestToast());
        } finally {
            // Stops at once (delay 0), even when an assertion failed, freeing the port.
            server.stop(0);
        }
    }
}
