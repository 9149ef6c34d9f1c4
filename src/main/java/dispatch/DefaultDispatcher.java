package dispatch;

import kotlinx.coroutines.Dispatchers;

import scheduling.WorkerScheduler;

/** kotlinx's Dispatchers under the name these lines read. */
public final class DefaultDispatcher {
    public static final WorkerScheduler defaultScheduler = new WorkerScheduler(Dispatchers.getDefault());

    private DefaultDispatcher() {
    }
}
