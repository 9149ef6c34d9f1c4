package Dispatcher;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1; accept and perform are its invoke. */
public interface Action extends Function1 {
    default void accept(Object value) { invoke(value); }

    default Object perform(Object value) { return invoke(value); }
}
