/*
 * Drives the reader's book-opening coroutine twice with one view model: first with an Intent that
 * names nothing, then with one naming a stored book. Results are read from the static ReadBook
 * state, which is reset first so that an earlier test cannot leave a book in place.
 */
package app.book.task

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.ReadBook
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book

/** The reader opens the book its Intent names, and says so when no book is stored. */
@RunWith(RobolectricTestRunner::class)
class BookTaskCoroutineTest {
    @Before
    fun emptyTables() {
        // With empty tables the first Intent finds no book, and any book found later is the one
        // this test inserts.
        AppContainer.getInstance().clearAllTables()
    }

    @Test
    fun opensTheNamedBookOrSaysThereIsNone() {
        val viewModel = ReadBookViewModel(RuntimeEnvironment.getApplication())
        ReadBook.book = null
        runBlocking { BookTaskCoroutine(Intent(), viewModel, 0).invoke(null) }
        assertEquals(viewModel.getContext().getString(com.duoduo.books.novel.R.string.no_book), ReadBook.text)

        AppContainer.getInstance().getBookDao().insertBooks(Book().apply { bookUrl = "https://example.org/b/1" })
        val intent = Intent().putExtra("bookUrl", "https://example.org/b/1").putExtra("inBookshelf", false)
        runBlocking { BookTaskCoroutine(intent, viewModel, 0).invoke(null) }
        assertEquals("https://example.org/b/1", ReadBook.book!!.bookUrl)
        assertFalse(ReadBook.inBookshelf)
    }
}
