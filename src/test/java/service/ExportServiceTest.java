/*
 * Exports a stored book twice through ExportService and checks the files it writes. The test seeds
 * the database with a book and three chapters and writes each chapter's text into the cache
 * directory. It then asks BookDownloadActivity to export; since the activity only starts a
 * service, the test takes the book URL and type from that service intent and calls
 * ExportService.export itself. The TXT export writes all chapters to one file, while the EPUB
 * export takes a chapter range and splits it into two archives, which are read back as zips.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity.BookDownloadActivity;
import app.book.ExportConfig;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

/** A book on the download screen exported as TXT and as EPUB, each file read back. */
@RunWith(RobolectricTestRunner.class)
public class ExportServiceTest {
    /**
     * Gives each test an empty export folder that is removed afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aBookIsExportedAsTxtAndEpubAndReadBack() throws Exception {
        // Clears rows left by earlier tests, so only this book and its chapters get exported.
        AppContainer.getInstance().clearAllTables();
        Book book = new Book();
        book.setBookUrl("https://a.example.org/book/12");
        book.setName("Saga");
        book.setAuthor("Ann");
        AppContainer.getDatabase().getBookDao().insertBooks(book);
        for (int index = 0; index < 3; index++) {
            BookChapter chapter = new BookChapter();
            chapter.setBookUrl(book.getBookUrl());
            chapter.setUrl(book.getBookUrl() + "/" + index);
            chapter.setIndex(index);
            chapter.setTitle("Part " + index);
            AppContainer.getInstance().getChapterDao().insert(chapter);
            // Chapter text is looked up in the cache under the book name and the hex hash of the
            // book URL, one file per chapter index; the exported text below can only come from
            // these files.
            File cached = new File(ApplicationHolder.getApplication().getCacheDir(),
                    "book_cache/Saga_" + Integer.toHexString(book.getBookUrl().hashCode()) + "/" + index + ".txt");
            cached.getParentFile().mkdirs();
            // The <&> characters show that the EPUB escapes markup while the TXT keeps it
            // unchanged.
            Files.write(cached.toPath(), ("Text " + index + " <&>").getBytes(StandardCharsets.UTF_8));
        }
        BookDownloadActivity activity = Robolectric.buildActivity(BookDownloadActivity.class).setup().get();
        // The adapter must hold the book so that position 0 given to exportBook refers to it.
        activity.getAdapter().submitList(Collections.singletonList(book));
        String path = temp.getRoot().getPath();

        activity.exportBook(0, path);
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(Collections.singletonList(new File(path, "Saga.txt")), ExportService.export(
                intent.getStringExtra("bookUrl"), new ExportConfig(path, intent.getStringExtra("exportType"), null, 1)));
        // Each chapter is written as its title line, then its text line, then a blank line.
        assertEquals("Part 0\nText 0 <&>\n\nPart 1\nText 1 <&>\n\nPart 2\nText 2 <&>\n\n",
                new String(Files.readAllBytes(new File(path, "Saga.txt").toPath()), StandardCharsets.UTF_8));

        // The assertions below show that range 2-3 picks Part 1 and Part 2 and writes them to Saga
        // 1 and Saga 2.
        ExportService.export(book.getBookUrl(), new ExportConfig(path, "epub", "2-3", 1));
        try (ZipFile first = new ZipFile(new File(path, "Saga 1.epub")); ZipFile second = new ZipFile(new File(path, "Saga 2.epub"))) {
            assertEquals("application/epub+zip", new String(first.getInputStream(first.getEntry("mimetype")).readAllBytes(), StandardCharsets.UTF_8));
            String page = new String(first.getInputStream(first.getEntry("OEBPS/chapter0.xhtml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<h2>Part 1</h2><p>Text 1 &lt;&amp;&gt;</p>"));
            String opf = new String(second.getInputStream(second.getEntry("OEBPS/content.opf")).readAllBytes(), StandardCharsets.UTF_8);
            // Chapter entry names keep counting across the split files, so the second file holds
            // chapter1 and no chapter0.
            assertTrue(opf, opf.contains("chapter1.xhtml") && !opf.contains("chapter0.xhtml"));
        }
    }
}
