package app.book.source

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each string of the list held as the second value of the captured pair
 * into the collector.
 */
internal class ListWalkCoroutine(
    private val source: Ref.ObjectRef<Pair<*, List<String>>>,
) {
    suspend fun walk(scope: FlowCollector<String>) {
        // The list is read from the reference when walk runs, so a pair assigned to it before then
        // is the one walked, and its strings are emitted in list order.
        for (item in source.element.second) {
            scope.emit(item)
        }
    }
}
