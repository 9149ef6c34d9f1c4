@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import androidx.room.PooledConnection as ConnectionHandle
import androidx.room.coroutines.RawConnectionAccessor

/**
 * The handle must implement RawConnectionAccess, else the cast throws ClassCastException.
 */
@JvmName("runOnConnection")
suspend fun <R> ConnectionHandle.runOnConnection(block: (Any?) -> R): R =
    block((this as RawConnectionAccessor).rawConnection)
