/*
 * Wraps a kotlinx Job so callers can keep and cancel a launched coroutine; cancel forwards the
 * cause unchanged.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A started coroutine, as kotlinx's Job. */
public final class Task {
    public final Job job;

    public Task(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
