package app.book.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector step that several flows hand their values to; kind selects the step. Kind 5 is
 * one collection run with its own state: each value goes on to the downstream collector.
 */
public final class BookListSuspendLambda implements FlowCollector<Object> {
    public final Object state;
    public final Object downstream;
    public final int kind;

    public BookListSuspendLambda(Object state, Object downstream, int kind) {
        this.state = state;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return invokeSuspend(value, completion);
    }

    /** Emits value downstream; the steps' continuations re-enter here with a null value. */
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object value, Continuation completion) {
        return ((FlowCollector<Object>) downstream).emit(value, completion);
    }
}
