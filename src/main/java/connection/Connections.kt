@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package connection

/** Room's pooled connection and its raw SQLite connection. */
typealias ConnectionHandle = androidx.room.PooledConnection
typealias RawConnectionAccess = androidx.room.coroutines.RawConnectionAccessor

fun RawConnectionAccess.rawConnection() = rawConnection
