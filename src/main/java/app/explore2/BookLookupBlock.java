/*
 * A coroutine body in SuspendLambda form. invoke makes a fresh copy through create, bound to the
 * given completion, then starts it with invokeSuspend. invokeSuspend reads the book table from
 * AppContainer's book DAO and returns its result without ever suspending.
 */
package app.explore2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/**
 * Kind 0: looks up a tapped discovery book: the shelf's copy when the shelf holds a book of that
 * name and author, else a new book at bookUrl.
 */
public final class BookLookupBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String bookUrl;
    public final String name;
    public final String author;
    public final String bookInfoUrl;
    public final int kind;

    public BookLookupBlock(String bookUrl, String name, String author, String bookInfoUrl, Continuation completion, int kind) {
        // Arity 2 matches the two arguments of Function2: scope and completion.
        super(2, completion);
        this.bookUrl = bookUrl;
        this.name = name;
        this.author = author;
        this.bookInfoUrl = bookInfoUrl;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance carrying the captured fields; the incoming value is not
        // kept.
        return new BookLookupBlock(bookUrl, name, author, bookInfoUrl, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unit is the first result a coroutine body starts with.
        return ((BookLookupBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any lookup.
        ResultKt.throwOnFailure(result);
        Book book = AppContainer.getInstance().getBookDao().getBookByNameAndAuthor(name, author);
        if (book == null) {
            // The new book is returned unsaved, with only URL, name and author set.
            book = new Book();
            book.setBookUrl(bookUrl);
            book.setName(name);
            book.setAuthor(author);
        }
        return book;
    }
}
