package books;

import kotlin.jvm.functions.Function2;

import appdata.AppContainer;
import novel.reader.app.data.entities.Book;

/** Background blocks on a book; kind 2 stores the book with the time it was last played. */
public final class BookTaskBlock implements Function2<Object, Object, Object> {
    public final Book book;
    public final int kind;

    public BookTaskBlock(Book book, Object continuation, int kind) {
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        uv.pn.tn.data.entities.Book stored = (uv.pn.tn.data.entities.Book) book;
        stored.setDurChapterTime(System.currentTimeMillis());
        AppContainer.getDatabase().getBookDao().insertBooks(stored);
        return kotlin.Unit.INSTANCE;
    }
}
