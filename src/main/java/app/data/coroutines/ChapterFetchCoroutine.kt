/*
 * Wraps data-layer calls as suspend functions: running a block on a download request's raw
 * connection, emitting a timed book-group refresh, loading chapter content, and streaming
 * table-change notifications to a collector. The streaming function first registers the ids with
 * observedTables and syncs if needed inside a query context. It then collects updates until
 * cancelled or failed, and releases the registration in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import app.book.source.ChapterContentLoader
import app.book.source.SuspendingRepository
import changes.ChangeCollector
import connection.RawConnectionAccess
import connection.rawConnection
import database.DownloadRequest
import database.FeedOperations
import database.SourceRepository
import dbcontext.queryContext
import holders.ValueHolder
import kotlin.coroutines.coroutineContext
import streams.ValueCollector
import tasks.TaskScope
import tasks.ensureContextActive
import tasks.runInContext
import tasks.runWithTimeout
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource

/**
 * The loader must implement RawConnectionAccess, or the cast throws ClassCastException; the
 * repository receiver is not used.
 */
@JvmName("fetchOnConnection")
suspend fun <R> SourceRepository.fetchOnConnection(
    block: (Any?) -> R,
    loader: DownloadRequest,
): R = block((loader as RawConnectionAccess).rawConnection())

/**
 * Emits the result of the registrar call, limited to 30 seconds. Any failure is
 * dropped; only the state of the calling coroutine is checked afterwards.
 */
@JvmName("syncBookGroup")
suspend fun ValueCollector.syncBookGroup(
    source: BookSource,
    registrar: SuspendingRepository,
    cancelToken: Boolean,
) {
    try {
        emit(runWithTimeout(30_000L) {
            registrar.refreshBookGroup(source, cancelToken)
        })
    } catch (e: Throwable) {
        ensureContextActive(coroutineContext)
    }
}

/**
 * Forwards every argument unchanged to ChapterContentLoader; the TaskScope receiver is not used.
 */
@JvmName("loadChapter")
suspend fun TaskScope.loadChapter(
    bookSource: BookSource,
    book: Book,
    chapter: BookChapter,
    userInfo: String?,
    filterNopText: Boolean,
): Any? = ChapterContentLoader.loadContent(bookSource, book, chapter, userInfo, filterNopText)

@JvmName("fetchChaptersInTransaction")
suspend fun FeedOperations.fetchChaptersInTransaction(
    uid: IntArray,
    expires: Boolean,
    provideOnFinally: Array<String>,
    collector: ValueCollector,
): Nothing {
    // Syncing runs before collection starts, and only when collectForRequest returns true for
    // these ids.
    if (observedTables.collectForRequest(uid)) {
        runInContext(queryContext(db)) { syncObservedTables() }
    }
    // The collection never completes; the tables are released when it is cancelled or fails.
    try {
        tableUpdates.collect(ChangeCollector(ValueHolder(), expires, collector, provideOnFinally, uid))
    } finally {
        observedTables.release(uid)
    }
    // Reached only if collect returns normally; the Nothing return type means callers never
    // receive a value.
    throw IllegalStateException("The table updates ended")
}
