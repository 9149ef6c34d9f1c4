package app.book.actions;

import kotlin.jvm.functions.Function1;

/** Sort key of a list element: kind 11 orders source group names by the name itself. */
public final class LimitedList implements Function1<Object, Object> {
    public final int kind;

    public LimitedList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return (String) value;
    }
}
