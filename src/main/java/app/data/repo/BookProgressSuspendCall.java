/*
 * Resumable state for BookDataSource.loadBookProgress. It holds the last result, a state counter
 * and the progress, book and session saved between steps. Each resume re-enters loadBookProgress
 * with this object.
 */
package app.data.repo;

import bu.JsonSource;

import continuation.ContinuationBase;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookProgress;

public final class BookProgressSuspendCall extends ContinuationBase {
    public Object result;

    public int state;

    public BookProgress progress;

    public Book book;

    public JsonSource session;

    public BookProgressSuspendCall(BookDataSource dataSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dataSource;
    }

    public final BookDataSource owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Result and bit 31 of state are written before re-entry, since loadBookProgress receives
        // this object and a null first argument.
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.loadBookProgress(null, this);
    }
}
