package app.coroutines

import androidx.lifecycle.Lifecycle
import app.book.BookLoadCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The values of this flow while lifecycle is at least state, sent again on each change of the
 * table named key (BookLoadCoroutine's mode 1).
 */
fun Flow<Any?>.track(lifecycle: Lifecycle, state: Lifecycle.State, key: String): Flow<Any?> =
    channelFlow(BookLoadCoroutine(this, key, state, lifecycle))
