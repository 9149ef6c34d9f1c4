package app.data.coroutines

import app.db.Database

/**
 * Runs [action] on a connection of [repository]; a transaction is only used when [force]
 * is set and the database is not both in compatibility mode and open.
 */
class CacheRefreshCoroutine(
    private val action: (Any?) -> Any?,
    private val repository: Database,
    private val force: Boolean,
    private val fullSync: Boolean,
) {
    suspend operator fun invoke(): Any? {
        // The transaction flag needs force. For example, force true in compatibility mode with an
        // open database gives false.
        val callback =
            LayoutState(
                action,
                repository,
                null,
                ((!repository.isCompatMode() ||
                    !repository.isOpen()) &&
                    force),
                fullSync,
            )
        return repository.useConnection(fullSync, callback)
    }
}
