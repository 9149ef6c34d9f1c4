/*
 * Holds the suspended state of BookSourceCall.resume, with the current BookListSuspendLambda kept
 * across steps; resuming stores the result, ORs Integer.MIN_VALUE into label, leaving its low bits
 * intact, and calls scope.resume with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.book.actions.BookListSuspendLambda;
import app.book.actions.BookSourceCall;
import app.coroutines2.Continuation;

public final class ReduceContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final BookSourceCall scope;
    public BookListSuspendLambda current;

    public ReduceContinuation(BookSourceCall scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return scope.resume(null, this);
    }
}
