/*
 * A continuation exposes its context and takes a result through resumeWith.
 */
package app.coroutines2;

public interface Continuation {

    public abstract ProducerFunction getContext();

    public abstract void resumeWith(Object result);
}
