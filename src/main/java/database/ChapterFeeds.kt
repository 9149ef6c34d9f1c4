package database

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Room's database and pooled connection under the names the connection blocks import. */
typealias SourceRepository = RoomDatabase
typealias DownloadRequest = androidx.room.PooledConnection

/**
 * Room's trigger-based invalidation tracker as its table flow reads it: the observed-table
 * counts, the database, the trigger sync and the flow of table versions.
 */
interface FeedOperations {
    val db: RoomDatabase
    val observedTables: ObservedTables
    val tableUpdates: Flow<IntArray>

    suspend fun syncObservedTables()
}

/** Observer counts of the tables: true when the triggers must be synced. */
interface ObservedTables {
    fun collectForRequest(tableIds: IntArray): Boolean

    fun release(tableIds: IntArray): Boolean
}
