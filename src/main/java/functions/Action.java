package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1; the implementation's configureRequest is its invoke. */
public interface Action extends Function1 {
    Object configureRequest(Object value);

    @Override
    default Object invoke(Object value) { return configureRequest(value); }
}
