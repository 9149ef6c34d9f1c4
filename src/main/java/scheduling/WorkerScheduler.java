/*
 * Wraps a given coroutine dispatcher in its own type and hands every dispatch straight to it.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's default scheduler (Dispatchers.Default) under the name these lines use. */
public final class WorkerScheduler extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public WorkerScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Context and block pass through unchanged, so threads and ordering are the wrapped
        // dispatcher's.
        dispatcher.dispatch(context, block);
    }
}
