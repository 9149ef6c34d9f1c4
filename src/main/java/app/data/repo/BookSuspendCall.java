/*
 * Resumable state for BookDataSource.loadBook. It holds the last result, a state counter and saved
 * locals. On resume it stores the result, sets the state's top bit and re-enters loadBook with
 * itself.
 */
package app.data.repo;

import bu.JsonSource;

import continuation.ContinuationBase;

import uv.pn.tn.data.entities.Book;

public final class BookSuspendCall extends ContinuationBase {

    public Object result;

    public int state;

    public Book book;

    public JsonSource session;

    public BookSuspendCall(BookDataSource dataSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 makes state negative. Result and state are written before loadBook runs, because
        // loadBook receives this same object.
        state |= 0x80000000;
        return owner.loadBook(null, this);
    }

    public final BookDataSource owner;
}
