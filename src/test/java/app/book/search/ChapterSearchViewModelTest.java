/*
 * Searches one cached chapter for a word and checks each hit's position, the chapter text it is
 * reported in, and the match count. The text is read from the cache file. The search is a
 * suspending call, driven from Java through runBlocking with the lambda passing on the
 * continuation.
 */
package app.book.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import reader.ListSource;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;

@RunWith(RobolectricTestRunner.class)
public class ChapterSearchViewModelTest {
    @Test
    public void findsEachMatchInTheChapterWithItsContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookSource source = new BookSource();
        // The same source as the DAO tests', so the shared database keeps no extra row.
        source.setBookSourceUrl("https://a.example.org");
        source.setBookSourceName("a");
        AppContainer.getInstance().getAdapters().insertBookSources(source);
        Book book = new Book();
        book.setBookUrl("https://a.example.org/book/1");
        book.setName("Tale");
        book.setOrigin("https://a.example.org");
        BookChapter chapter = new BookChapter();
        chapter.setBookUrl(book.getBookUrl());
        chapter.setIndex(2);
        chapter.setTitle("Two");
        // The chapter is in the cache, so nothing is fetched.
        File cached = new File(ApplicationHolder.getApplication().getCacheDir(), "book_cache/Tale_" + Integer.toHexString(book.getBookUrl().hashCode()) + "/2.txt");
        cached.getParentFile().mkdirs();
        // The leading and trailing spaces and the blank line test how the text is cleaned before
        // positions are counted.
        Files.write(cached.toPath(), "  the fox ran\n\n and the fox hid  ".getBytes(StandardCharsets.UTF_8));

        ChapterSearchViewModel viewModel = new ChapterSearchViewModel(app);
        viewModel.setBook(book);
        viewModel.setSearchEngine(new ListSource());
        List<SearchResult> results = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.searchChapter("fox", chapter, continuation));

        // Positions count in the cleaned text, where each line is trimmed and blank lines are
        // dropped. "the fox ran" puts the first fox at 4. Those 11 characters plus a newline, then
        // "and the ", put the second fox at 12 + 8 = 20.
        assertEquals(2, results.size());
        assertEquals(4, results.get(0).getPosition());
        assertEquals(20, results.get(1).getPosition());
        // The reported content is the whole cleaned chapter, not a slice around the hit.
        assertEquals("the fox ran\nand the fox hid", results.get(1).getContent());
        assertEquals(20, results.get(1).getStart());
        assertEquals("Two", results.get(1).getChapterTitle());
        // The view model's match count agrees with the two results.
        assertEquals(2, viewModel.getMatchCount());
    }
}
