package app.flow

/** kotlinx's Flow. */
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
