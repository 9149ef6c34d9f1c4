package service;

import app.adapters.ChapterDao;
import app.book.BookContinuation;
import app.book.BookSourceContinuation;
import app.book.source.ReplaceRuleFragmentHost;

import com.reader.app.data.entities.Book;
import com.reader.app.data.entities.BookSource;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookChapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Loads a book through its source: the chapter list the source's rules give, kept in the chapter table. */
public final class BookSourceTask {
    public static int flags;

    /**
     * The book's chapters from bookSource, stored in the chapter table; with replace the book's old
     * chapters go first. A resumed call passes only its continuation.
     */
    public Object loadBook(ContinuationImpl completion, Book book, BookSource bookSource, boolean replace) {
        BookContinuation state;
        if (completion instanceof BookContinuation && (((BookContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (BookContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new BookContinuation(this, completion);
        }
        Object result = state.previousResult;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.book = book;
                state.bookSource = bookSource;
                state.flag = replace;
                state.label = 1;
                result = ReplaceRuleFragmentHost.INSTANCE.getChapterList((uv.pn.tn.data.entities.BookSource) bookSource,
                        (uv.pn.tn.data.entities.Book) book, null, state);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<BookChapter> chapters = (List<BookChapter>) result;
        ChapterDao chapterDao = AppContainer.getDatabase().getChapterDao();
        if (state.flag) {
            chapterDao.delByBook(state.book.getBookUrl());
        }
        chapterDao.insert(chapters.toArray(new BookChapter[0]));
        return chapters;
    }

    /** The source as stored now under bookSource's url, or bookSource itself when it is not stored. */
    public static Object loadSource(BookSourceTask task, BookSource bookSource, ContinuationImpl completion) {
        BookSourceContinuation state;
        if (completion instanceof BookSourceContinuation && (((BookSourceContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (BookSourceContinuation) completion;
            state.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        BookSource stored = findSource(bookSource.getBookSourceUrl());
        return stored != null ? stored : bookSource;
    }

    /** The stored source whose url is url, or null. */
    public static uv.pn.tn.data.entities.BookSource findSource(String url) {
        for (uv.pn.tn.data.entities.BookSource source : AppContainer.getDatabase().getBookSourceDao().getAllBookSources()) {
            if (source.getBookSourceUrl().equals(url)) {
                return source;
            }
        }
        return null;
    }
}
