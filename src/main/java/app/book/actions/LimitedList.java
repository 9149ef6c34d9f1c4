package app.book.actions;

import app.coroutines.DocumentRef;

import kotlin.jvm.functions.Function1;

/**
 * Sort key of a list element: kind 2 orders font documents by their names, kind 11 orders source
 * group names by the name itself.
 */
public final class LimitedList implements Function1<Object, Object> {
    public final int kind;

    public LimitedList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            return ((DocumentRef) value).displayName;
        }
        return (String) value;
    }
}
