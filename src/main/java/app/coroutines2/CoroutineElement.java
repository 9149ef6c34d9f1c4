/*
 * A context element is itself a context that also reports its own key.
 */
package app.coroutines2;

public interface CoroutineElement extends ProducerFunction {

    public abstract ContextKey getKey();
}
