package schedulers;

import dispatch.SchedulerKey;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's Dispatchers under the name these lines use; IO is its IO dispatcher. */
public final class SchedulerKeys {
    public static final SchedulerKey IO = new SchedulerKey(Dispatchers.getIO());

    private SchedulerKeys() {
    }
}
