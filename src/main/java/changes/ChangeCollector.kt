package changes

import holders.ValueHolder
import kotlinx.coroutines.flow.FlowCollector
import streams.ValueCollector

/**
 * Turns each set of table versions into the names of the observed tables ([names], ids
 * [tableIds]) whose version changed since the last set in [last], handed to [collector] when any
 * changed. The first set hands all names only when [emitInitialState].
 */
class ChangeCollector(
    private val last: ValueHolder,
    private val emitInitialState: Boolean,
    private val collector: ValueCollector,
    private val names: Array<String>,
    private val tableIds: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val previous = last.element
        last.element = value
        if (previous == null) {
            if (emitInitialState) collector.emit(names.toSet())
            return
        }
        val changed = names.filterIndexed { i, _ -> value[tableIds[i]] != previous[tableIds[i]] }.toSet()
        if (changed.isNotEmpty()) collector.emit(changed)
    }
}
