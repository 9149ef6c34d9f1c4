/*
 * Context with no elements, shared as one instance. Lookup finds nothing, removal returns itself,
 * folding returns the accumulator untouched, and adding a context yields that context.
 */
package app.coroutines2;

import java.io.Serializable;

import Dispatcher.ContinuationFunction;
import Kotlin.Preconditions;

public final class EmptyContext implements ProducerFunction, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final CoroutineElement get(ContextKey key) {
        Preconditions.requireNotNullParam(key, "key");
        return null;
    }

    @Override
    public final ProducerFunction minusKey(ContextKey key) {
        Preconditions.requireNotNullParam(key, "key");
        return this;
    }

    @Override
    public final int hashCode() {
        // Every empty context hashes to 0, and only the one instance is created here.
        return 0;
    }

    @Override
    public final Object fold(Object initial, ContinuationFunction operation) {
        // With no elements, the operation is never called.
        return initial;
    }

    @Override
    public final ProducerFunction plus(ProducerFunction context) {
        Preconditions.requireNotNullParam(context, "context");
        // Empty plus X is X itself, so no combined context is built when the left side is empty.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
