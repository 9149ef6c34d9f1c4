package app.book.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uv.pn.tn.data.entities.Book

/** The upstream book lists, each sorted by [order] before it is emitted. */
class SortedBookFlow(private val upstream: Flow<*>, private val order: Int) : Flow<List<Book>> {

    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        @Suppress("UNCHECKED_CAST")
        (upstream as Flow<List<Book>>).collect(BookListCollector(collector, order, 1))
    }
}
