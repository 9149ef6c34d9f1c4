/*
 * Kotlin's flow collector under the name the collectors here use; they take each value under
 * emit, resume or accept, and each name hands the value on to the one its implementer wrote.
 */
package app.flow.callback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface PendingValue extends FlowCollector<Object> {

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return resume(value, continuation);
    }

    default Object resume(Object value, Continuation continuation) {
        return accept(value, continuation);
    }

    default Object accept(Object value, Continuation continuation) {
        return emit(value, continuation);
    }
}
