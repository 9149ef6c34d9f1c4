/*
 * A context lets callers look up or remove an element by key, fold over its elements with an
 * accumulator, and combine it with another context.
 */
package app.coroutines2;

import Dispatcher.ContinuationFunction;

public interface ProducerFunction {

    public abstract CoroutineElement get(ContextKey key);

    public abstract ProducerFunction minusKey(ContextKey key);

    public abstract Object fold(Object initial, ContinuationFunction operation);

    public abstract ProducerFunction plus(ProducerFunction context);
}
