/*
 * Drives TabActionListener against a throwaway local HTTP server. The selected tab carries a
 * DictRule as its tag: its URL template points at the server, and its showRule picks the meaning
 * field out of the JSON reply. The server writes the raw query string into that field, so the
 * expected text proves two things: {{key}} became the dialog's word, and the rule's extraction ran
 * on the reply.
 */
package app.ui.actions

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uv.pn.tn.data.entities.DictRule
import java.net.InetSocketAddress

/** Selecting a dictionary tab looks the dialog's word up with that tab's rule and shows the text. */
@RunWith(RobolectricTestRunner::class)
class TabActionListenerTest {
    @Test
    fun selectingARuleTabShowsTheLookedUpText() {
        // Port 0 lets the system pick a free port, which is read back through server.address when
        // the rule's URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // For /w?q=shu the query is q=shu, so the body is {"meaning":"q=shu: book"} and the text
        // shown must be q=shu: book.
        server.createContext("/") { ex ->
            val bytes = """{"meaning":"${ex.requestURI.query}: book"}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            // The theme is set before setup so the activity inflates with a MaterialComponents
            // theme, which the Material tab layout in the dialog requires.
            controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            val activity = controller.setup().get()
            val dialog = SizedBuffer().apply { arguments = bundleOf("word" to "shu") }
            dialog.show(activity.supportFragmentManager, "dict")
            // Runs the show transaction now, so the dialog's binding and its tab layout exist
            // before a tab is made from them.
            activity.supportFragmentManager.executePendingTransactions()
            val rule = DictRule().apply {
                name = "d"; urlRule = "http://127.0.0.1:${server.address.port}/w?q={{key}}"; showRule = "$.meaning"
            }

            TabActionListener(dialog, 0).onTabSelected(dialog.binding.tabLayout.newTab().setTag(rule))
            // Idles the main looper 250 times, sleeping 20 ms after each round while the text view
            // is still empty, so the reply has about five seconds to arrive.
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (dialog.binding.textView.text.isNotEmpty()) return@repeat
                Thread.sleep(20)
            }

            assertEquals("q=shu: book", dialog.binding.textView.text.toString())
        } finally {
            // Frees the port even when the assertion failed.
            server.stop(0)
        }
    }
}
