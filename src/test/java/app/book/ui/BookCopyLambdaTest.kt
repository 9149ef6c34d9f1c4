package app.book.ui

import di.AppContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.entities.Book

/** Books taken off the shelf are stored as flagged copies; the books handed in stay as they were. */
@RunWith(RobolectricTestRunner::class)
class BookCopyLambdaTest {
    @Test
    fun storesUnfavoredCopies() {
        val book = Book().apply { bookUrl = "book://1"; name = "Sun" }
        runBlocking { BookCopyLambda(arrayListOf(book), false).invoke(this) }
        val stored = AppContainer.getInstance().bookDao.getBookByUrl("book://1")
        assertFalse(stored.isFavorite)
        assertEquals(16, stored.type and 16)
        assertTrue(book.isFavorite)
        AppContainer.getInstance().bookDao.deleteBooks(stored)
    }
}
