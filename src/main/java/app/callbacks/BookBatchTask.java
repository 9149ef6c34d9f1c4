/*
 * Runs as a coroutine body that writes the captured books to the book table through the BookDao.
 * create builds a new instance bound to the given completion. invoke calls create and then runs
 * that instance at once.
 */
package app.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** A view model task over the books it captured; kind 4 saves them to the book table. */
public final class BookBatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Book[] books;
    public final int kind;

    public BookBatchTask(Book[] books, Continuation completion, int kind) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, completion);
        this.books = books;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BookBatchTask(books, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookBatchTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The books are inserted whatever the value of kind.
     */
    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so nothing is written in that case.
        ResultKt.throwOnFailure(result);
        AppContainer.getInstance().getBookDao().insertBooks(books);
        return kotlin.Unit.INSTANCE;
    }
}
