package app.flag

import bb.AppContext
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: each book source list the flow emits becomes the screen's book sources. */
class ButtonActionSetup(private val scope: AppContext, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.component.flags.bookSources = value as List<Any?>
    }
}
