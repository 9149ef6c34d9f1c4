package app.flow.callback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx flow calls as compiled suspend lambdas call them, the continuation passed last. */
class Flows2 {
    object FlowOperators {
        /** Collects [flow], each value to [action] (a suspend (value) -> Unit). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collect(flow: Flow<*>, action: Any, completion: Continuation<Any?>): Any? =
            suspend { flow.collect { (action as suspend (Any?) -> Any?)(it) } }.startCoroutineUninterceptedOrReturn(completion)

        /** The collect of [flow] with a buffer of [capacity] (kotlinx's Channel capacities: -1 conflated). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toSuspend(flow: Flow<*>, capacity: Int): (FlowCollector<*>, Continuation<Any?>) -> Any? = { collector, completion ->
            suspend { flow.buffer(capacity).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
