/*
 * Adapts an Action to Consumer2: accept hands each value straight to the wrapped action's invoke.
 * Every kind takes the same path, so kind does not change what happens.
 */
package app.coroutines;

import app.reader2.Consumer2;

import dispatcher.Action;

/**
 * 转发抽象方法实现
 */
public final class ForwardingConsumer implements Consumer2 {
    public final int kind;
    public final Action delegate;

    public ForwardingConsumer(Action action, int i) {
        this.kind = i;
        this.delegate = action;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }
}
