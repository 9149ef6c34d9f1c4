package app.events

/** kotlinx's Deferred: await suspends until its value is there. */
typealias Awaitable = kotlinx.coroutines.Deferred<*>
