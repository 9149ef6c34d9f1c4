package app.events

/** kotlinx's SendChannel: where collected values are sent. */
typealias EventTarget = kotlinx.coroutines.channels.SendChannel<Any?>
