/*
 * Sets the playback controller's static book, current page and loaded text. It then runs the
 * content loader as a blocking coroutine block and reads the laid-out chapter back from the same
 * static state.
 */
package app.book.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.reader.PlaybackController2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

/** Loading the reader's current chapter lays out its stored text and ends the load. */
@RunWith(RobolectricTestRunner.class)
public class ChapterContentLoaderTest {
    @Test
    public void loadsTheCurrentChapter() throws Exception {
        Book book = new Book();
        book.setBookUrl("http://127.0.0.1/book/1");
        BookChapter chapter = new BookChapter();
        chapter.setBookUrl(book.getBookUrl());
        chapter.setIndex(2);
        chapter.setUrl(book.getBookUrl() + "/2");
        chapter.setTitle("c2");
        // The chapter row at index 2 lets the loader find the chapter that the current page, also
        // 2, refers to.
        AppContainer.getInstance().getChapterDao().insert(new BookChapter[] {chapter});
        PlaybackController2.book = book;
        PlaybackController2.currentPage = 2;
        PlaybackController2.loadedPages.put(2, "河上有桥。");

        // The loader itself is the block that runBlocking runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChapterContentLoader(1, 2, null, null));

        assertEquals("河上有桥。", PlaybackController2.textChapter.getContent().trim());
        // The test treats a true from startLoading(2) as chapter 2 no longer being marked as
        // loading. finishLoading then clears the mark this call set, so the static state is left
        // as it was.
        assertTrue(PlaybackController2.startLoading(2));
        PlaybackController2.finishLoading(2);
    }
}
