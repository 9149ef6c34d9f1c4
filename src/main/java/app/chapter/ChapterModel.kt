package app.chapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import service.BookSourceTask
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.BookSourcePart
import uv.pn.tn.data.entities.SearchBook
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Failure of the value a step resumed with is thrown. */
fun throwOnFailure(result: Result<Any?>) {
    result.getOrThrow()
}

/**
 * The change-source list's model with its search: collecting [mSource]'s flowSource searches the
 * enabled sources, whose results become the state's pages.
 */
open class ChapterModel(book: Book) : BookListViewModel(book) {
    private val state = State()

    @JvmField
    val mSource = Search()

    fun state(): State = state

    inner class Search {
        @Suppress("UNCHECKED_CAST")
        val flowSource: Flow<List<SearchBook>> = flow {
            state.secondary.value.value = true
            // The source table's rows are its list columns; the search takes each whole source, from a copy, as the table's flow replaces them.
            val sources = books.toList().map { it as? BookSource ?: BookSourceTask.findSource((it as BookSourcePart).bookSourceUrl) }
            val found = suspendCoroutineUninterceptedOrReturn<Any?> { loadSources(this@ChapterModel, sources, it) }
            state.pages.value = ArrayList(found as List<SearchBook>)
            state.secondary.value.value = false
            emit(found)
        }
    }

    class State {
        @JvmField
        val pages = MutableStateFlow<List<SearchBook>>(emptyList())

        /** Whether a search runs. */
        @JvmField
        val secondary = Searching()
    }

    class Searching {
        @JvmField
        val value = MutableStateFlow(false)

        /** Collects the flag into [collector], the continuation passed last. */
        fun flow(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
            suspend { value.collect(collector) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
