package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1; implementers give either configureRequest or invoke, each forwards to the other. */
public interface Action extends Function1 {
    default Object configureRequest(Object value) { return invoke(value); }

    @Override
    default Object invoke(Object value) { return configureRequest(value); }
}
