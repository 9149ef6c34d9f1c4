package app.data.coroutines

import connection.ConnectionHandle
import connection.RawConnectionAccess

/**
 * The handle must implement RawConnectionAccess, else the cast throws ClassCastException.
 */
@JvmName("runOnConnection")
suspend fun <R> ConnectionHandle.runOnConnection(block: (Any?) -> R): R =
    block((this as RawConnectionAccess).rawConnection())
