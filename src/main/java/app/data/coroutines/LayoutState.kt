@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

/**
 * The block that runs [action] on the raw connection of a pooled connection of [database]. With
 * [inTransaction] it runs inside a transaction: deferred when [isReadOnly], immediate otherwise;
 * a write transaction that ends the outermost transaction refreshes the invalidation tracker.
 */
class LayoutState(
    private val action: (Any?) -> Any?,
    private val database: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? {
        val connection = (transactor as RawConnectionAccessor).rawConnection
        if (!inTransaction) {
            return action(connection)
        }
        val type =
            if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        val result = transactor.withTransaction(type) { action(connection) }
        if (!isReadOnly && !transactor.inTransaction()) {
            database.invalidationTracker.refreshAsync()
        }
        return result
    }
}

/**
 * The block that runs [action] on the raw connection of a pooled connection, outside a
 * transaction.
 */
class SizedBuffer(
    private val action: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") database: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") isReadOnly: Boolean,
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? =
        action((transactor as RawConnectionAccessor).rawConnection)
}
