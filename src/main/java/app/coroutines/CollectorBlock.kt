package app.coroutines

import app.events.EventTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of several flows: each value counts in [counter] (so later collections start
 * without waiting) and goes to [target] with the flow's [index].
 */
class CollectorBlock(val counter: Ref.IntRef, val target: EventTarget, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
        target.send(IndexedValue(index, value))
    }
}
