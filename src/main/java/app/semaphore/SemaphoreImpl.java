package app.semaphore;

import kotlinx.coroutines.sync.Semaphore;

/** kotlinx's Semaphore under the name these lines import. */
public interface SemaphoreImpl extends Semaphore {
}
