package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine as combineFlows
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx flow operators as compiled suspend lambdas call them, the continuation passed last. */
object BookCreator {
    /** kotlinx's combine of two flows; [transform] is a suspend (first, second) -> value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(first: Flow<*>, second: Flow<*>, transform: Any): Flow<Any?> =
        combineFlows(first, second, transform as suspend (Any?, Any?) -> Any?)

    /** kotlinx's collect(): runs [flow] to its end, dropping the values. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, completion: Continuation<*>): Any? =
        suspend { flow.collect() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** kotlinx's buffer: [upstream] runs ahead of its collector by [capacity] values (0: rendezvous). */
    class BookJump(upstream: Flow<Any?>, capacity: Int) : Flow<Any?> by upstream.buffer(capacity)
}
