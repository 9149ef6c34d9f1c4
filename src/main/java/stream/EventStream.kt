package stream

/** A stream of events (kotlinx Flow) under the name the event producers import. */
typealias EventStream = kotlinx.coroutines.flow.Flow<Any?>
