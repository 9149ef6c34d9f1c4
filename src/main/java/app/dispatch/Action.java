package app.dispatch;

import kotlin.jvm.functions.Function1;

/** A one-argument function; apply does the work. */
public interface Action extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) { return apply(value); }
}
