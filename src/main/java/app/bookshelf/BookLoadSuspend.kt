/*
 * Runs one of two suspend routines for a BookStore, picked by switchId: a lifecycle-bound block,
 * or a pipeline that loads the store's book from the DAO, tracks it against the repository flow
 * and collects it.
 */
package app.bookshelf

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.BookDaoImpl
import app.book.actions.BookFlowProducer
import app.book.actions.BookSourceCall
import app.book.actions.SuspendCallWrapper
import app.collectors.BookRequest
import app.container.AppContainer
import app.coroutines.track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class BookLoadSuspend(
    val store: BookStore,
    val switchId: Int
) {
    // switchId selects which of the two suspend blocks this instance runs
    suspend operator fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                // Suspends until the store's lifecycle is destroyed, starting the wrapper each
                // time it reaches RESUMED and cancelling it when it drops below that state.
                store.repeatOnLifecycle(Lifecycle.State.RESUMED, SuspendCallWrapper(store, null, 26))
            }
            else -> {
                val container = AppContainer.instance
                val bookDao = container.bookDao
                val bookId = store.bookId
                // Requires the DAO to be a BookDaoImpl; any other implementation throws
                // ClassCastException here.
                val bookFlow = (bookDao as BookDaoImpl).getBookFlow(bookId)
                val bookFlow3 = BookSourceCall(bookFlow, store, 2)
                val repository = store.repository()
                repository.prepare()
                val bookFlow2 = bookFlow3.track(repository.bookFlow, Lifecycle.State.RESUMED, "books")
                val errorHandler = BookFlowProducer(3, null, 10)
                val producerFlow = bookFlow2.catch(errorHandler)
                // -1 is Channel.CONFLATED, so a slow collector receives only the latest book.
                val produced = producerFlow.buffer(-1)
                // Upstream stages, including catch, run on Dispatchers.Default; collect stays in
                // the caller's context.
                val onDispatcher = produced.flowOn(Dispatchers.Default)
                val capturedBook = BookRequest(store, 4)
                onDispatcher.collect(capturedBook)
            }
        }
    }
}
