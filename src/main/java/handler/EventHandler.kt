package handler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import oe.px.mm.JsExtensions

/** Sends each event of a stream into [producer], one at a time under [mutex]. */
class EventHandler<T>(
    @JvmField val mutex: Mutex,
    @JvmField val producer: ProducerScope<T>,
    @JvmField val extensions: JsExtensions,
    @JvmField val scope: CoroutineScope
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        mutex.withLock { producer.send(value as T) }
    }
}
