package service;

import app.book.source.ReplaceRuleFragmentHost;
import app.reader.model.ExportState;

import com.reader.app.data.entities.Book;
import com.reader.app.data.entities.BookChapter;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


/** Writes books out as text, chapter by chapter; exportProgress holds each book's last exported index by bookUrl. */
public class BookExporter {
    public static final ConcurrentHashMap<String, Integer> exportProgress = new ConcurrentHashMap<>();

    /**
     * Appends the chapter's title and text (cached, else from the book's source) to state's text and
     * returns the text. With withTitle false only the text is written.
     */
    public static Object exportChapter(BookExporter exporter, Book book, BookChapter chapter, ExportState state, boolean withTitle) {
        uv.pn.tn.data.entities.Book entity = (uv.pn.tn.data.entities.Book) book;
        uv.pn.tn.data.entities.BookChapter row = (uv.pn.tn.data.entities.BookChapter) chapter;
        uv.pn.tn.data.entities.BookSource source = BookSourceTask.findSource(entity.getOrigin());
        String content;
        try {
            content = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    ReplaceRuleFragmentHost.INSTANCE.fetchChapter(source, entity, row, null, null, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (withTitle) {
            state.text.append(row.getTitle()).append('\n');
        }
        state.text.append(content).append("\n\n");
        return content;
    }
}
