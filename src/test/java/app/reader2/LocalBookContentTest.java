/*
 * Writes two chapters to a GBK-encoded TXT file and stores chapter rows whose end fields are byte
 * offsets: the first ends where its encoded bytes end, the second at the file length.
 * BookUtils.getChapterContent is then expected to return each chapter's exact text, with the
 * second chapter read before the first.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

/** A local TXT book in its own charset: each chapter's text read from the file between the chapter ends in the DB. */
@RunWith(RobolectricTestRunner.class)
public class LocalBookContentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void readsAChapterOfALocalTxtBook() throws Exception {
        Charset gbk = Charset.forName("GBK");
        String first = "第一章 起\n山下有河。\n";
        String second = "第二章 承\n河上有桥。\n";
        File file = temp.newFile("book.txt");
        // The bytes are encoded in GBK to match the charset set on the book below, so reading them
        // as any other charset would give different text.
        Files.write(file.toPath(), (first + second).getBytes(gbk));
        Book book = new Book();
        book.setBookUrl(file.getPath());
        book.setCharset("GBK");
        // Ends are byte offsets in GBK, not character counts: first.getBytes(gbk).length is where
        // chapter 0 stops and chapter 1 starts.
        BookChapter[] chapters = {chapter(book, 0, first.getBytes(gbk).length), chapter(book, 1, file.length())};
        AppContainer.getInstance().getChapterDao().insert(chapters);

        BookUtils utils = new BookUtils(0);
        assertEquals(second, utils.getChapterContent(book, chapters[1]));
        assertEquals(first, utils.getChapterContent(book, chapters[0]));
    }

    private static BookChapter chapter(Book book, int index, long end) {
        BookChapter chapter = new BookChapter();
        chapter.setBookUrl(book.getBookUrl());
        chapter.setIndex(index);
        // The #index suffix gives each chapter row its own URL within the one file.
        chapter.setUrl(book.getBookUrl() + "#" + index);
        chapter.setTitle("c" + index);
        chapter.setEnd(end);
        return chapter;
    }
}
