/*
 * Stores one source, runs the loader against a stub screen on a background dispatcher, and waits
 * for showSources to complete a deferred with what it was given.
 */
package app.book.actions

import app.data.DatabaseProvider
import app.screens.BookScreen
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.BookSourcePart

/** A screen that watches every book source gets the stored sources. */
@RunWith(RobolectricTestRunner::class)
class BookSourceLoaderTest {
    /**
     * Clearing every table keeps sources from other tests away from the screen, so single() sees
     * only the stored one.
     */
    @Before
    fun emptyTables() {
        AppContainer.getInstance().clearAllTables()
    }

    @Test
    fun storedSourcesReachTheScreen() {
        DatabaseProvider.getDatabase().getBookSourceDao()
            .insertBookSources(BookSource().apply { bookSourceUrl = "https://example.org" })
        val shown = CompletableDeferred<Any?>()
        // Only showSources does anything; the other callbacks are empty.
        val screen = object : BookScreen {
            override val bookId = 0L
            override val flowScope: CoroutineScope = GlobalScope
            override fun skipChapter(index: Int) {}
            override fun exportCustom(index: Int, path: String) {}
            override fun exportDefault(index: Int, path: String) {}
            override fun showBook(book: Any?) {}
            override fun showSources(sources: Any?) { shown.complete(sources) }
        }
        runBlocking {
            // runBlocking waits for its child coroutines, so the loader's job is cancelled once
            // the list has arrived, in case it keeps watching.
            val job = launch(Dispatchers.Default) { BookSourceLoader(screen, 1).invoke() }
            // Fails after ten seconds instead of hanging if no list is shown.
            val sources = withTimeout(10_000) { shown.await() } as List<*>
            job.cancel()
            // The screen receives source parts, exactly one of them, carrying the stored URL.
            assertEquals("https://example.org", (sources.single() as BookSourcePart).bookSourceUrl)
        }
    }
}
