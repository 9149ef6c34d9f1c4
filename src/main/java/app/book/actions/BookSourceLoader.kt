/*
 * Streams database updates into a BookScreen: kind 0 follows the screen's book by id, and any
 * other kind follows all book sources. Both branches catch upstream errors, run upstream work on
 * Dispatchers.Default and conflate before collecting.
 */
package app.book.actions

import app.coroutines.ClickTracker
import app.data.DatabaseProvider
import app.screens.BookScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

class BookSourceLoader(private val settings: BookScreen, private val kind: Int) { suspend operator fun invoke() {
        val success = this.kind

        // Only zero picks the single-book path; every other value takes the source list.
        if (success == 0) {
            val bookDao = DatabaseProvider.getDatabase().getBookDao()
            val bookFlow = bookDao.flowById(settings.bookId)
            val BookFlowProducer = BookFlowProducer(bookFlow, settings, 0)
            val trackedFlow = ClickTracker.trackFlow(BookFlowProducer, settings.flowScope, "books")
            val CallbackFlowBuilder = (trackedFlow as Flow<Any?>).catch(LimitedList(3, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            val onDispatcher = CallbackFlowBuilder.flowOn(Dispatchers.Default)
            // A slow collector skips intermediate emissions and sees only the newest one, while
            // the collector itself stays in the caller's context.
            val conflated = onDispatcher.conflate()

            conflated.collect(BookScreenCollector(settings, 0))
        } else {
            val sourceFlow = DatabaseProvider.getDatabase().getBookSourceDao().flowAll()
            val success2 = LimitedList(3, null, 1)
            val CallbackFlowBuilder2 = (sourceFlow as Flow<Any?>).catch(success2 as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            val onDispatcher2 = CallbackFlowBuilder2.flowOn(Dispatchers.Default)
            val conflated2 = onDispatcher2.conflate()

            conflated2.collect(BookScreenCollector(settings, 1))
        }
    }}
