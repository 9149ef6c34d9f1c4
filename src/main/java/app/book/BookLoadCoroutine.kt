/*
 * Acts as the body of a producer that emits values into a ProducerScope, with behaviour chosen by
 * which constructor built it. The first path wraps the producer in a BookExportCollector, together
 * with a new BookChapterLoader, and passes that collector to the listener's collect. The second
 * path observes the database entry for bookKey and turns those updates into a channel owned by the
 * producer. It then collects while the lifecycle is at or above the given state, and closes the
 * producer afterwards. Fields the chosen mode does not use stay null or false, and invoke
 * dereferences its own fields with !!.
 */
package app.book

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import bt.DN
import app.adapters.FlowBridge
import app.flow.callback.SuspendFunction
import app.reader2.ResultState
import localimport.BookImportCoroutine
import app.data.AppDatabase
import app.lifecycle.LifecycleCollectCoroutine
import app.book.BookChapterLoader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import uv.pn.tn.data.entities.Book

class BookLoadCoroutine : suspend (ProducerScope<Any?>) -> Unit {

    // Selects which of the two bodies in invoke runs; set by the constructor used.
    val mode: Int
    val listener: FlowBridge?
    val source: SuspendFunction?
    val book: Book?
    val session: DN?
    val repository: ResultState?
    val refresh: Boolean
    /**
     * This is the only key field that both constructors set.
     */
    val bookKey: String
    val flow: Flow<Any?>?
    val state: Lifecycle.State?
    val lifecycle: Lifecycle?

    constructor(
        listener: FlowBridge,
        source: SuspendFunction,
        book: Book,
        session: DN,
        repository: ResultState,
        refresh: Boolean,
        bookKey: String
    ) {
        mode = 0
        this.listener = listener
        this.source = source
        this.book = book
        this.session = session
        this.repository = repository
        this.refresh = refresh
        this.bookKey = bookKey
        flow = null
        state = null
        lifecycle = null
    }

    constructor(
        flow: Flow<Any?>,
        bookKey: String,
        state: Lifecycle.State,
        lifecycle: Lifecycle
    ) {
        mode = 1
        this.flow = flow
        this.bookKey = bookKey
        this.state = state
        this.lifecycle = lifecycle
        listener = null
        source = null
        book = null
        session = null
        repository = null
        refresh = false
    }

    override suspend fun invoke(producer: ProducerScope<Any?>) {
        when (mode) {
            0 -> {
                val chapters = BookChapterLoader()
                val collector = BookExportCollector(
                    scope = source!!,
                    base = chapters,
                    function = producer,
                    book = book!!,
                    source = session!!,
                    repository = repository!!,
                    refresh = refresh,
                    bookKey = bookKey
                )
                // This path does not close the producer itself, unlike the lifecycle path.
                listener!!.collect(collector)
            }
            else -> {
                val flow = flow!!
                val state = state!!
                val lifecycle = lifecycle!!
                val chapters = BookChapterLoader()
                // This is read once at start, so it sets both the DAO flag and the early send only
                // for the state at that moment.
                val enabled = lifecycle.currentState.isAtLeast(state)
                val updates = AppDatabase.getInstance().bookDao()
                    .observeByKeys(arrayOf(bookKey), enabled)
                    .conflate()
                // produceIn runs in the producer's scope, so the channel is cancelled along with
                // the producer.
                val channel = updates.onEach(BookImportCoroutine(chapters, null, 2)).produceIn(producer)
                // Below the lifecycle state, the flow's first value is sent right away.
                if (!enabled) {
                    val first = flow.firstOrNull()
                    if (first != null) {
                        producer.send(first)
                    }
                }
                // This suspends until the lifecycle is destroyed or the coroutine is cancelled.
                lifecycle.repeatOnLifecycle(
                    state,
                    LifecycleCollectCoroutine(chapters, channel, flow, producer, null, 1)
                )
                producer.close()
            }
        }
    }
}
