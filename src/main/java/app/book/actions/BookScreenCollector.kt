package app.book.actions

import app.screens.BookScreen
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of BookSourceLoader's flow to the screen: kind 0 the book, kind 1 the sources. */
class BookScreenCollector(private val screen: BookScreen, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            screen.showBook(value)
        } else {
            screen.showSources(value)
        }
    }
}
