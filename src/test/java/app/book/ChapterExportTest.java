/*
 * Writes a chapter's text into the cache directory and runs the export step for that chapter. The
 * step must return the text and append the chapter, under its title, to the export state's buffer.
 * The book's origin is the URL of the source inserted first, and nothing is fetched because the
 * text is already cached.
 */
package app.book;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reader.model.ExportState;
import service.BookExporter;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;

@RunWith(RobolectricTestRunner.class)
public class ChapterExportTest {
    @Test
    public void aChapterIsWrittenIntoTheExportUnderItsTitle() throws Exception {
        // The same source as the DAO tests', so the shared database keeps no extra row.
        BookSource source = new BookSource();
        source.setBookSourceUrl("https://a.example.org");
        source.setBookSourceName("a");
        AppContainer.getInstance().getAdapters().insertBookSources(source);
        Book book = new Book();
        book.setBookUrl("https://a.example.org/book/9");
        book.setName("Saga");
        book.setOrigin("https://a.example.org");
        BookChapter chapter = new BookChapter();
        chapter.setBookUrl(book.getBookUrl());
        chapter.setIndex(0);
        chapter.setTitle("One");
        // The cache path joins the book name with the hex of its URL's hashCode, and each chapter
        // is a file named by its index, so index 0 reads 0.txt.
        File cached = new File(ApplicationHolder.getApplication().getCacheDir(),
                "book_cache/Saga_" + Integer.toHexString(book.getBookUrl().hashCode()) + "/0.txt");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "It began.".getBytes(StandardCharsets.UTF_8));

        ExportState state = new ExportState();
        // invoke runs the step at once and returns the chapter text it read.
        Object written = new RegexReplaceCoroutine(chapter, null, new BookExporter(), book, state, true).invoke(null, null);

        assertEquals("It began.", written);
        // The buffer gets the title, a newline, the text and a blank line: One, newline, It
        // began., then two newlines.
        assertEquals("One\nIt began.\n\n", state.text.toString());
    }
}
