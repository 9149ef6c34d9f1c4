package app.book.actions;

import app.coroutines.DocumentRef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Sort key of a list element: kind 2 orders font documents by their names, kind 11 orders source
 * group names by the name itself. Kinds 0 and 1 are the error handlers of the book and source flows
 * of BookSourceLoader: a failed read ends the flow quietly.
 */
public final class LimitedList implements Function1<Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;

    public LimitedList(int kind) {
        this.kind = kind;
    }

    public LimitedList(int arity, Object completion, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            return ((DocumentRef) value).displayName;
        }
        return (String) value;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
