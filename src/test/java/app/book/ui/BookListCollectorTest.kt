package app.book.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uv.pn.tn.data.entities.Book

/** A book group's list reaches its receiver sorted by the group's order: 2 sorts by name. */
class BookListCollectorTest {
    @Test
    fun sortsByName() {
        val books = listOf("Sun", "Moon", "Book 10", "Book 9").map { Book().apply { name = it } }
        val received = ArrayList<String>()
        runBlocking {
            SortedBookFlow(flowOf(books), 2).collect(FlowCollector { list -> list.mapTo(received) { it.name } })
        }
        assertEquals(listOf("Book 9", "Book 10", "Moon", "Sun"), received)
    }
}
