package app.reader.model;

import kotlin.coroutines.Continuation;

import app.book.source.ReplaceRuleFragmentHost;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;

/** Loads a chapter's text from the book's source. */
public final class SizedBuffer {

    /** The text of chapter of book from source; title is the chapter's title as shown. */
    public Object loadContent(Book book, BookChapter chapter, BookSource source, String title, Continuation continuation) {
        return ReplaceRuleFragmentHost.INSTANCE.fetchChapter(source, book, chapter, null, null, continuation);
    }
}
