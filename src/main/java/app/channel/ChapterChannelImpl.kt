package app.channel

import kotlinx.coroutines.channels.ProducerScope

/** A callback flow's ProducerScope as the chapter lambdas send through it; emit offers each value in turn. */
class ChapterChannelImpl(@JvmField val scope: ProducerScope<Any?>) : ChapterChannel, ProducerScope<Any?> by scope {
    fun emit(values: Array<*>) {
        for (value in values) trySend(value)
    }
}
