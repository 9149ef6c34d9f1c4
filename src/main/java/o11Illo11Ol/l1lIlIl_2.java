package o11Illo11Ol;

import kotlinx.coroutines.sync.Semaphore;

/** kotlinx's Semaphore. */
public interface l1lIlIl_2 extends Semaphore {
}
