package loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.book.source.ReplaceRuleFragmentHost;
import novel.reader.app.data.entities.Book;
import novel.reader.app.data.entities.BookChapter;
import novel.reader.app.data.entities.BookSource;
import tasks.Task;

/** Fetches a chapter's content from its book's source as a background task. */
public final class ContentLoader {
    private ContentLoader() {
    }

    /**
     * The task's value is the chapter's text, kept in the cache unless needSave is false. Null
     * arguments (or set bits of mask from bit 4 on: nextChapterUrl, needSave, context, start) take
     * the defaults.
     */
    public static Task getContent(CoroutineScope scope, BookSource source, Book book, BookChapter chapter,
                                  String nextChapterUrl, Boolean needSave, CoroutineContext context, CoroutineStart start, int mask) {
        return new Task(scope == null ? Task.DEFAULT_SCOPE : scope,
                context == null ? Dispatchers.getIO() : context,
                start == null ? CoroutineStart.DEFAULT : start,
                Dispatchers.getMain(),
                (taskScope, continuation) -> ReplaceRuleFragmentHost.INSTANCE.getContent((uv.pn.tn.data.entities.BookSource) source,
                        (uv.pn.tn.data.entities.Book) book, (uv.pn.tn.data.entities.BookChapter) chapter, null, nextChapterUrl, null, null,
                        needSave == null || needSave, (Continuation) continuation));
    }
}
