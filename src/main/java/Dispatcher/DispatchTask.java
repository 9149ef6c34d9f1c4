package Dispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0. Implementers give the body under one of the names below: each forwards to
 * the next and the last to invoke, so the one an implementer overrides ends the chain and every
 * name, invoke included, reaches its body. run is invoke with the result dropped.
 */
public interface DispatchTask extends Function0<Object> {
    @Override
    default Object invoke() { return execute(); }

    default Object execute() { return provide(); }

    default Object provide() { return get(); }

    default Object get() { return getValue(); }

    default Object getValue() { return call(); }

    default Object call() { return create(); }

    default Object create() { return createBinding(); }

    default Object createBinding() { return compute(); }

    default Object compute() { return invokeSuspend(); }

    default Object invokeSuspend() { return getSearchView(); }

    default Object getSearchView() { return invoke(); }

    default void run() { invoke(); }
}
