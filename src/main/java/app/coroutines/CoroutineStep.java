/*
 * Passes each value to a downstream collector while resetting a shared counter. run sets the
 * IntHolder to 0 before emitting, then emits through the collector of delegate, which must be a
 * FlowCollectorScope or the cast fails.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Ref;

/**
 * 协程步骤
 */
public final class CoroutineStep implements FlowCollector {
    public final int kind;
    public final Ref.IntRef state;
    public final FlowCollector delegate;

    public CoroutineStep(Ref.IntRef intHolder, FlowCollector flowCollector, int i) {
        this.kind = i;
        this.state = intHolder;
        this.delegate = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.element = 0;
                Object result = ((SafeCollector) this.delegate).collector.emit(obj, continuation);
                // If emit suspends, COROUTINE_SUSPENDED is returned so that the caller suspends
                // too; any other result is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                this.state.element = 0;
                Object result2 = ((SafeCollector) this.delegate).collector.emit(obj, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
