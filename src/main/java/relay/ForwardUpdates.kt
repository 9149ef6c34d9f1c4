package relay

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import state.UpdateFlag

/** For each table change [flag] marked, the latest value of [upstream] goes to [producer]. */
suspend fun <T> forwardUpdates(flag: UpdateFlag, changes: ReceiveChannel<*>, upstream: Flow<T>, producer: ProducerScope<T>) {
    for (change in changes) {
        if (flag.take()) producer.send(upstream.first())
    }
}
