/*
 * Gives a value on demand, choosing how by kind. Kinds 0 and 21 call produce on a wrapped
 * producer. Kinds 1 to 19 (odd), 22 and 24 return the wrapped object as it is. Every other kind
 * calls invoke on a wrapped LazyProvider, so providers can chain: a delegating provider around a
 * plain one yields that plain one's object.
 */
package app.chapter;

import app.functions.Action0;
import app.owners.OwnerProducer;
import app.runtime.LambdaBase;
import app.stores.StoreOwnerProducer;

public final class LazyProvider extends LambdaBase implements Action0 {
    public final int kind;
    public final Object target;

    public LazyProvider(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    // Depending on kind, returns the wrapped object itself or what the wrapped producer yields.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Nothing here caches the produced value, so every invoke calls produce again.
                return ((OwnerProducer) this.target).produce();
            case 1:
                return this.target;
            case 2:
                // Delegating kinds cast target to LazyProvider only when invoked, so a target of
                // another type fails with ClassCastException at that point, not at construction.
                return ((LazyProvider) this.target).invoke();
            case 3:
                return this.target;
            case 4:
                return ((LazyProvider) this.target).invoke();
            case 5:
                return this.target;
            case 6:
                return ((LazyProvider) this.target).invoke();
            case 7:
                return this.target;
            case 8:
                return ((LazyProvider) this.target).invoke();
            case 9:
                return this.target;
            case 10:
                return ((LazyProvider) this.target).invoke();
            case 11:
                return this.target;
            case 12:
                return ((LazyProvider) this.target).invoke();
            case 13:
                return this.target;
            case 14:
                return ((LazyProvider) this.target).invoke();
            case 15:
                return this.target;
            case 16:
                return ((LazyProvider) this.target).invoke();
            case 17:
                return this.target;
            case 18:
                return ((LazyProvider) this.target).invoke();
            case 19:
                return this.target;
            case 20:
                return ((LazyProvider) this.target).invoke();
            case 21:
                return ((StoreOwnerProducer) this.target).produce();
            case 22:
                return this.target;
            case 23:
                return ((LazyProvider) this.target).invoke();
            case 24:
                return this.target;
            // The default covers kind 25 and any other kind not listed, negative ones included,
            // and they all delegate.
            default:
                return ((LazyProvider) this.target).invoke();
        }
    }
}
