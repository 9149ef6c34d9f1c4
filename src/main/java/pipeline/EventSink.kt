package pipeline

import event.Event

/** Where a pipeline's events go. */
fun interface EventSink {
    fun publish(event: Event)
}
