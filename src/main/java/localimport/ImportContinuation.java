/*
 * Holds the resumed result and a state label for a BookListSuspendLambda, and on resume re-enters
 * that lambda's invokeSuspend with null and this continuation.
 */
package localimport;

import app.book.actions.BookListSuspendLambda;

import continuation.Resumable;

import coroutines.ContinuationBase;

public final class ImportContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BookListSuspendLambda source;

    public ImportContinuation(BookListSuspendLambda bookListSuspendLambda, Resumable continuation) {
        super(continuation);
        this.source = bookListSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while leaving its lower bits intact, so source reads back the
        // same state with that bit raised.
        this.label |= 0x80000000;
        return this.source.invokeSuspend(null, this);
    }
}
