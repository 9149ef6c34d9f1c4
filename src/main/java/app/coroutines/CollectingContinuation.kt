package app.coroutines

import app.events.Awaitable
import app.events.EventTarget
import app.flow.Flow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine body that waits for [ready] while [counter] is still zero,
 * then collects [flow] into a [CollectorBlock].
 */
fun collectingContinuation(
    counter: Ref.IntRef,
    ready: Awaitable,
    flow: Flow,
    target: EventTarget,
    index: Int
): suspend CoroutineScope.() -> Unit = {
    if (counter.element == 0) {
        // Only waits while counter.element is zero; a nonzero count lets collection start
        // immediately.
        ready.await()
    }
    val wrapper = CollectorBlock(counter, target, index)
    flow.collect(wrapper)
}
