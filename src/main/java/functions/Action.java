package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1. Implementations give the body as configureRequest or test: invoke forwards
 * to configureRequest, configureRequest to test and test back to invoke, so the one overridden
 * ends the chain and every name reaches its body.
 */
public interface Action extends Function1 {
    @Override
    default Object invoke(Object value) { return configureRequest(value); }

    default Object configureRequest(Object value) { return test(value); }

    default Object test(Object value) { return invoke(value); }
}
