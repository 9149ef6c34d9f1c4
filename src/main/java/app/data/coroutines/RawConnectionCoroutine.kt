/*
 * Runs a block on a handle's raw connection; the handle must implement RawConnectionAccess or the
 * cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import connection.ConnectionHandle
import connection.RawConnectionAccess
import connection.rawConnection

@JvmName("runOnConnection")
suspend fun <R> ConnectionHandle.runOnConnection(block: (Any?) -> R): R =
    block((this as RawConnectionAccess).rawConnection())
