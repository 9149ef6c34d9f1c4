package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Runs posted work on the shared background threads. */
public final class Scheduler {
    private Scheduler() {
    }

    public static void schedule(Runnable runnable) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }
}
