package app.flow.callback;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx's Flow under the name these lines import. Its stages collect into a PendingValue with a
 * coroutines.Continuation; a collector and continuation that kotlinx hands in are passed on as those.
 */
public interface SuspendFunction extends Flow<Object> {
    Object collect(PendingValue collector, coroutines.Continuation<? super Unit> completion);

    @Override
    default Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super Unit> completion) {
        PendingValue pending = collector instanceof PendingValue ? (PendingValue) collector : new PendingValue() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation<? super Unit> continuation) {
                return collector.emit(value, continuation);
            }
        };
        coroutines.Continuation<? super Unit> resume = completion instanceof coroutines.Continuation
                ? (coroutines.Continuation<? super Unit>) completion : new Resume(completion);
        return collect(pending, resume);
    }

    /** A kotlinx continuation as a coroutines.Continuation. */
    final class Resume implements coroutines.Continuation<Object> {
        private final kotlin.coroutines.Continuation completion;

        Resume(kotlin.coroutines.Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
