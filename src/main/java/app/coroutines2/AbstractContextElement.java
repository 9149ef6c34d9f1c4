/*
 * Base for contexts holding one element: it keeps the element's key and passes lookup, removal and
 * combining to CompatUtil. Folding applies the operation once to this element.
 */
package app.coroutines2;

import Dispatcher.ContinuationFunction;

import app.support.util.CompatUtil;

public abstract class AbstractContextElement implements CoroutineElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public CoroutineElement get(ContextKey key) {
        return CompatUtil.getElement(this, key);
    }

    @Override
    public ProducerFunction minusKey(ContextKey key) {
        return CompatUtil.minusKey(this, key);
    }

    /**
     * Final, so a subclass cannot report a key other than the one given to the constructor.
     */
    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, ContinuationFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ProducerFunction plus(ProducerFunction context) {
        return CompatUtil.plusContext(this, context);
    }
}
