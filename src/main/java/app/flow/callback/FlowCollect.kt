package app.flow.callback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** kotlinx's terminal collect, called as FlowOperators.collect(flow). */
class FlowCollect {
    suspend operator fun invoke(flow: Flow<*>) {
        flow.collect()
    }
}
