package app.semaphore;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx's Mutex under the name these lines import: the lock a suspended load holds. */
public interface PageState extends Mutex {
}
