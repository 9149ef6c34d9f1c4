/*
 * Drives SearchScopeFragment inside a small host activity that records each scope handed to it
 * through ActionCallback. Two enabled book sources with overlapping groups are inserted; the
 * dialog is expected to list the groups first, then, after switching to sources and filtering by
 * text, only the match, whose checked row is handed back as name::url when the confirm text is
 * clicked. The rows are deleted by URL suffix at the end so no test sources are left in the
 * database.
 */
package app.flag

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.BookSource

@RunWith(RobolectricTestRunner::class)
class SearchScopeDialogTest {
    /**
     * Implements ActionCallback so the dialog has a place to hand back its result; chosen keeps
     * every scope received, in order.
     */
    class Host : AppCompatActivity(), ActionCallback {
        val chosen = arrayListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the AppCompat views the dialog inflates
            // find their theme attributes.
            setTheme(com.duoduo.books.novel.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onSearchScopeOk(scope: String) {
            chosen += scope
        }
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about 2 seconds, idling the main looper each round
     * so background loads can post their results; on timeout it returns quietly and the next
     * assert reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheGroupsThenTheFoundSourcesAndHandsBackTheCheckedOne() {
        val dao = AppContainer.getInstance().adapters
        dao.insertBookSources(source("https://alpha.scope.test", "alpha", "g1,g2"), source("https://beta.scope.test", "beta", "g2"))
        try {
            val host = Robolectric.buildActivity(Host::class.java).setup().get()
            val dialog = SearchScopeFragment()
            dialog.show(host.supportFragmentManager, "scope")
            waitFor { dialog.adapter.itemCount > 0 }
            // g2 appears once although both alpha and beta carry it, so groups are listed without
            // duplicates.
            assertEquals(listOf("g1", "g2"), dialog.adapter.items)

            // Sources: the filter text narrows them to beta, whose row is checked and handed back.
            dialog.binding.secondRadio.performClick()
            // The query is set before searchBooks runs the filter; the text bet matches beta but
            // not alpha.
            dialog.query = "bet"
            dialog.searchBooks()
            waitFor { dialog.adapter.items.singleOrNull() is BookSource }
            assertEquals("beta", (dialog.adapter.items.single() as BookSource).bookSourceName)
            // A row view exists only after the RecyclerView lays out, so the click waits for the
            // first view holder.
            waitFor { dialog.binding.loading.findViewHolderForAdapterPosition(0) != null }
            dialog.binding.loading.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            dialog.binding.secondText.performClick()
            // The handed-back scope joins the source name and URL with a double colon.
            assertEquals(listOf("beta::https://beta.scope.test"), host.chosen)
        } finally {
            // Deletes by the .scope.test suffix so both inserted sources go, even when an assert
            // above failed.
            AppContainer.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM book_sources WHERE bookSourceUrl LIKE '%.scope.test'")
        }
    }

    private fun source(url: String, name: String, group: String) = BookSource().apply {
        bookSourceUrl = url
        bookSourceName = name
        bookSourceGroup = group
        enabled = true
    }
}
