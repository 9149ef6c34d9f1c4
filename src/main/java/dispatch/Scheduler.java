package dispatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Lets a worker yield its thread back to the underlying dispatcher. */
public final class Scheduler {
    private Scheduler() {
    }

    /** Whether the worker should hand its remaining work back to the dispatcher. */
    public static boolean shouldContinue(CoroutineDispatcher dispatcher, TaskQueue queue) {
        return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    /** Runs the worker again later on the dispatcher. */
    public static void reschedule(CoroutineDispatcher dispatcher, TaskQueue queue, Runnable worker) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
    }
}
