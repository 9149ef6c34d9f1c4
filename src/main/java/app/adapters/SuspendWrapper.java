/*
 * Adapts a delegate collector into a Flow: collect wraps the downstream collector in a
 * ContinuationImpl bound to owner and hands that wrapper to the delegate. Kind 0 builds the
 * wrapper with tag 3, and any other kind with tag 4; the branches are otherwise identical.
 */
package app.adapters;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendWrapper implements Flow {
    public final int kind;
    public final Flows.FlowCollector delegate;
    public final BookSourceDaoImpl owner;

    public SuspendWrapper(Flows.FlowCollector delegate, BookSourceDaoImpl owner, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector pendingValue, Continuation continuation) {
        switch (kind) {
            case 0: 
                ContinuationImpl continuationImpl = new ContinuationImpl(pendingValue, owner, 3);
                Object object = delegate.collect(continuationImpl, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection has finished and is reported as Unit.
                if (object != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Kotlin2.UnitValue.INSTANCE;
                }
                return object;
            default: 
                ContinuationImpl continuationImpl2 = new ContinuationImpl(pendingValue, owner, 4);
                Object object2 = delegate.collect(continuationImpl2, continuation);
                if (object2 != intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object2 = Kotlin2.UnitValue.INSTANCE;
                }
                return object2;
        }
    }
}
