package app.book.source

import uv.pn.tn.data.entities.BookSource

/** Refreshes the book group of one source; the table flow emits its result. */
interface SuspendingRepository {
    suspend fun refreshBookGroup(source: BookSource, cancelToken: Boolean): Any?
}
