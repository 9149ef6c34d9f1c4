/*
 * Passes each value to a downstream collector while resetting a shared counter. run sets the
 * IntHolder to 0 before emitting, then emits through the collector of delegate, which must be a
 * FlowCollectorScope or the cast fails.
 */
package app.coroutines;

import app.coroutines2.Continuation;
import app.flow.callback.PendingValue;

import flow.FlowCollector;
import flow.FlowCollectorScope;

import intrinsics.CoroutineSingletons;

import runtime.IntHolder;

/**
 * 协程步骤
 */
public final class CoroutineStep implements PendingValue {
    public final int kind;
    public final IntHolder state;
    public final FlowCollector delegate;

    public CoroutineStep(IntHolder intHolder, FlowCollector flowCollector, int i) {
        this.kind = i;
        this.state = intHolder;
        this.delegate = flowCollector;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.value = 0;
                Object result = ((FlowCollectorScope) this.delegate).collector.emit(obj, continuation);
                // If emit suspends, COROUTINE_SUSPENDED is returned so that the caller suspends
                // too; any other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Kotlin2.UnitValue.INSTANCE;
            default:
                this.state.value = 0;
                Object result2 = ((FlowCollectorScope) this.delegate).collector.emit(obj, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Kotlin2.UnitValue.INSTANCE;
        }
    }
}
