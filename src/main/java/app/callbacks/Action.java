package app.callbacks;

import kotlin.jvm.functions.Function1;

/** A Kotlin function of one argument, called as apply. */
public interface Action extends Function1<Object, Object> {
    Object apply(Object obj);

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
