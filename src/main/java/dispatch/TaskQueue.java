package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

/** Tasks waiting for a worker of a dispatcher with limited parallelism. */
public final class TaskQueue {
    public static final AtomicIntegerFieldUpdater<TaskQueue> runningUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");

    public final CoroutineDispatcher scheduler;
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public volatile int running;

    public TaskQueue(CoroutineDispatcher scheduler) {
        this.scheduler = scheduler;
    }

    /** The next task, or null when none is waiting; then the worker is given back. */
    public Runnable poll() {
        while (true) {
            Runnable next = tasks.poll();
            if (next != null) {
                return next;
            }
            synchronized (lock) {
                runningUpdater.decrementAndGet(this);
                if (tasks.isEmpty()) {
                    return null;
                }
                runningUpdater.incrementAndGet(this);
            }
        }
    }
}
