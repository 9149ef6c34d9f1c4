package app.book.ui

import be.CR
import collectors.BookRequest
import di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import sync.SyncMode

/**
 * With [flag] 0 collects the database's book flow into a [BookRequest]. Otherwise it collects the books
 * for the screen's book id, sorted by the order stored for that id, into the screen.
 */
class BookSyncLambda(
    private val constructor: CR,
    private val flag: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any nonzero flag takes the sorted path; only 0 collects the whole database book flow.
        if (flag != 0) {
            val syncOrder = SyncMode.toCode(constructor.args.bookId)
            val bookDao = AppContainer.getInstance().bookDao
            val bookId = constructor.args.bookId

            // flowOn moves only the upstream query to IO, so collection stays on the caller's
            // dispatcher. buffer(-1) conflates, so a slow collector receives only the newest list.
            SortedBookFlow(bookDao.getBookFlowById(bookId), syncOrder)
                .onCompletion { }
                .flowOn(Dispatchers.IO)
                .buffer(-1)
                .collect(BookListCollector(constructor, syncOrder, 0))

        } else {
            AppContainer.getInstance().database
                .bookFlow
                .onCompletion { }
                .flowOn(Dispatchers.IO)
                .buffer(-1)
                .collect(BookRequest(constructor, 19))
        }
    }
}
