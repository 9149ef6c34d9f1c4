/*
 * Runs end to end across search, search scope, book info page, bookshelf and source editing,
 * driving Robolectric activities against an in-process HTTP server. The server's handler maps each
 * request path to a canned JSON or HTML body and records every path with its X-Token header in
 * seen. The tests read seen to prove which requests were sent and with which header. Before each
 * test the tables are cleared and two book sources are inserted: one with JSON rules and a header,
 * one with HTML rules. waitFor drains the main looper between polls so background results reach
 * the views.
 */
package app.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.editor.SourceEditActivity
import app.flag.SearchScopeFragment
import app.host.ActivityHost
import bb.CO
import bf.CS
import com.duoduo.books.novel.R
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import source.BookSourceActivity
import org.robolectric.Shadows.shadowOf
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.model.BookCover
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections

/** Two sources of the user's (JSON and HTML rules, one with its own header) on a local server: search, scope, info page, shelf. */
@RunWith(RobolectricTestRunner::class)
class SearchToShelfTest {
    /**
     * Synchronized because the handler appends from the server's own thread while the test thread
     * reads and clears the list.
     */
    private val seen = Collections.synchronizedList(ArrayList<String>())
    /**
     * Port 0 lets the OS pick a free port, and base is built from the port actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            // A missing header concatenates as "null", as in "/b/search null" for source B, which
            // sends no X-Token.
            seen += path + " " + ex.requestHeaders.getFirst("X-Token")
            val bytes = when (path) {
                "/a/search", "/a/find" -> """{"books":[{"title":"Moon","by":"Li","id":1}]}"""
                "/b/search" -> """<html><body><div class="b"><a href="/b/9">Moon</a><i>Li</i></div></body></html>"""
                "/a/book/1" -> """{"intro":"A tale of the moon","toc":"/a/toc/1"}"""
                "/cover" -> """{"cover":"/img/moon.png"}"""
                "/a/toc/1" -> """{"chapters":[{"t":"One","u":"/a/c/1"},{"t":"Two","u":"/a/c/2"}]}"""
                "/500" -> """<html><body><div class="b"><a href="/x">服务器错误</a></div></body></html>"""
                else -> "<html></html>"
            }.toByteArray()
            // Only /500 answers with status 500, yet its body holds a row that source D's HTML
            // rules could read as a book; a listed result would mean the status was ignored.
            ex.sendResponseHeaders(if (path == "/500") 500 else 200, bytes.size.toLong())
            // use closes the response body, which completes the exchange.
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @Before
    fun sources() {
        // With this set, Robolectric fails a startActivity whose target is not declared in the
        // manifest instead of only recording it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppContainer.getInstance().clearAllTables()
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true)
        // Source A has JSON paths, header X-Token t1 and group "json"; source B has HTML rules and
        // group "web". A's bookUrl "/a/book/{$.id}" turns id 1 into /a/book/1.
        val json = """[{"bookSourceUrl":"$base/a","bookSourceName":"A","bookSourceGroup":"json","header":"{\"X-Token\":\"t1\"}",
            "searchUrl":"$base/a/search?q={{key}}","ruleSearch":{"bookList":"$.books[*]","name":"$.title","author":"$.by","bookUrl":"/a/book/{$.id}"},
            "ruleBookInfo":{"intro":"$.intro","tocUrl":"$.toc"},"ruleToc":{"chapterList":"$.chapters[*]","chapterName":"$.t","chapterUrl":"$.u"}},
            {"bookSourceUrl":"$base/b","bookSourceName":"B","bookSourceGroup":"web","customOrder":1,"searchUrl":"$base/b/search?q={{key}}",
            "ruleSearch":{"bookList":"class.b","name":"tag.a@text","author":"tag.i@text","bookUrl":"tag.a@href"}}]"""
        // Gson yields an array, which the spread operator passes to the DAO's varargs.
        AppContainer.getInstance().getBookSourceDao().insertBookSources(*Gson().fromJson(json, Array<BookSource>::class.java))
    }

    @After
    fun stop() {
        server.stop(0)
        // Removes the cover rule that the info-page test saves, so it does not reach later tests.
        BookCover.delCoverRule()
    }

    /**
     * Polls up to 250 times, draining the main looper before each check and sleeping 20 ms after a
     * miss. It then throws AssertionError, so a wait that never succeeds fails the test instead of
     * hanging.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The launcher's search menu item opens the search screen, where "Moon" is submitted. */
    private fun searchMoon(): CO {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The item is waited for because the options menu may not be filled yet when setup
        // returns.
        waitFor { shadowOf(main).optionsMenu?.findItem(R.id.menu_search) != null }
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(main).optionsMenu.findItem(R.id.menu_search))
        // The intent started by the menu item is used to build the next activity, which the test
        // then drives directly.
        val search = Robolectric.buildActivity(CO::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        // Passing true submits the query as if the user pressed search.
        search.findViewById<SearchView>(R.id.search_view)!!.setQuery("Moon", true)
        waitFor { search.searchJob?.isCompleted == true }
        shadowOf(Looper.getMainLooper()).idle() // the last source's books reach the list on the main thread
        return search
    }

    private fun row(list: RecyclerView, at: Int = 0): android.view.View {
        waitFor { list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun bothSourcesListTheBookWithTheSourceHeaderAndAGroupScopeLimitsTheSearch() {
        val search = searchMoon()
        // Both sources return "Moon" by "Li", and the two results share one row holding both
        // origins, so the row's origin count reads "2".
        assertEquals(listOf(listOf("$base/a", "$base/b")), search.adapter.rows.map { r -> r.map { it.origin } })
        assertEquals("2", row(search.findViewById(R.id.recycler_view)!!).findViewById<TextView>(R.id.bv_originCount)!!.text.toString())
        // Sorted so the check does not depend on request order; A sent its header value t1 and B
        // sent none.
        assertEquals(listOf("/a/search t1", "/b/search null"), seen.sorted())

        search.findViewById<TextView>(R.id.tv_search_scope)!!.performClick()
        waitFor { search.supportFragmentManager.findFragmentByTag("searchScope") != null }
        val scope = search.supportFragmentManager.findFragmentByTag("searchScope") as SearchScopeFragment
        waitFor { scope.adapter.items == listOf("json", "web") }
        // Row 1 of the scope list is group "web", so the new search covers only source B.
        row(scope.binding.loading, 1).performClick()
        // Clearing seen before confirming leaves only the requests of the scoped search.
        seen.clear()
        scope.binding.secondText.performClick()
        waitFor { search.searchJob?.isCompleted == true && search.adapter.rows.isNotEmpty() }
        assertEquals(listOf("/b/search null"), seen)
        // B's href "/b/9" is resolved against the server base into "$base/b/9".
        assertEquals(listOf(listOf("$base/b/9")), search.adapter.rows.map { r -> r.map { it.bookUrl } })
    }

    @Test
    fun aResultShowsItsInfoPageAndGoesOnTheShelfWhoseRowOpensIt() {
        // The cover rule requests a cover URL per book key and reads it with the JSON path
        // $.cover.
        BookCover.saveCoverRule(BookCover.CoverRule(true, "$base/cover?k={{key}}", "$.cover"))
        val search = searchMoon()
        row(search.findViewById(R.id.recycler_view)!!).performClick()
        val info = Robolectric.buildActivity(ActivityHost::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The footer text is awaited because the intro and table of contents arrive after the
        // activity starts.
        waitFor { info.binding.footerText.text.toString() == "共2章" }
        assertEquals("A tale of the moon", info.binding.menuItem.text.toString())
        // "Two" is the last of the two chapters that /a/toc/1 lists.
        assertEquals("Two", info.binding.statusText.text.toString())
        // The info request also carries source A's header.
        assertEquals("/a/book/1 t1", seen.toList().first { it.startsWith("/a/book") })

        info.binding.hintText.performClick()
        assertEquals("已在书架", info.binding.hintText.text.toString())
        val stored = AppContainer.getInstance().getBookDao().getBook("$base/a/book/1")!!
        // lastChapterIndex 1 is the zero-based index of "Two", and the cover "/img/moon.png" is
        // resolved against base.
        assertEquals(Pair(1, "$base/img/moon.png"), Pair(stored.lastChapterIndex, stored.customCoverUrl))

        // A fresh launcher activity is built to show the shelf; its first row is the book just
        // added.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        row(main.findViewById(R.id.rv_bookshelf)!!).performClick()
        val reader: Intent = shadowOf(main).nextStartedActivity
        // The reader intent names the reader activity class and carries the book's URL as the
        // "bookUrl" extra.
        assertEquals(CS::class.java.name, reader.component!!.className)
        assertEquals("$base/a/book/1", reader.getStringExtra("bookUrl"))
    }

    @Test
    fun aSourceOnAClosedPortAndOneAnswering500LeaveTheOtherSourcesBooksListed() {
        // Binding port 0 and closing the socket at once yields a local port with no listener, so
        // source C's request fails to connect.
        val closed = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val json = """[{"bookSourceUrl":"http://127.0.0.1:$closed/c","bookSourceName":"C","searchUrl":"http://127.0.0.1:$closed/c?q={{key}}","ruleSearch":{"bookList":"class.b"}},
            {"bookSourceUrl":"$base/d","bookSourceName":"D","searchUrl":"$base/500?q={{key}}","ruleSearch":{"bookList":"class.b","name":"tag.a@text"}}]"""
        AppContainer.getInstance().getBookSourceDao().insertBookSources(*Gson().fromJson(json, Array<BookSource>::class.java))
        val search = searchMoon()
        // Only A and B remain, because neither the refused connection nor the 500 answer adds rows
        // or stops the other sources.
        assertEquals(listOf(listOf("$base/a", "$base/b")), search.adapter.rows.map { r -> r.map { it.origin } })
        // The search view's hint still holds its default text after the failed sources.
        assertEquals("搜索", search.findViewById<SearchView>(R.id.search_view)!!.queryHint.toString())
    }

    @Test
    fun editOnASourceRowShowsItsFieldsBackKeepsThemAndASavedSearchUrlIsTheOneTheNextSearchRequests() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menu_my_config)!!.performClick()
        waitFor { main.findViewById<View>(R.id.ll_setting_booksource) != null }
        main.findViewById<View>(R.id.ll_setting_booksource)!!.performClick()
        val sources = Robolectric.buildActivity(BookSourceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Reads source A's stored searchUrl afresh on each call.
        val stored = { AppContainer.getInstance().getBookSourceDao().getBookSourceByName("A")!!.searchUrl }
        // Opens the editor from source A's row and returns it with the EditText of list row at.
        // The click goes to the third child of the first row in the source list, which shows the
        // popup whose edit item starts the editor.
        fun searchUrlField(at: Int = 3): Pair<SourceEditActivity, EditText> {
            ((sources.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.menu_edit_source))
            val editor = Robolectric.buildActivity(SourceEditActivity::class.java, shadowOf(sources).nextStartedActivity).setup().get()
            val field = row(editor.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView, at).findViewById<EditText>(R.id.editText)!!
            return Pair(editor, field)
        }
        val (editor, field) = searchUrlField()
        // Row 3 holds the searchUrl field, which carries the key "searchUrl" under R.id.tag.
        assertEquals(Pair("$base/a/search?q={{key}}", "searchUrl"), Pair(field.text.toString(), field.getTag(R.id.tag)))
        field.setText("$base/a/other")
        // Going back after an edit leaves the stored searchUrl unchanged.
        editor.onBackPressedDispatcher.onBackPressed()
        assertEquals("$base/a/search?q={{key}}", stored())

        // Builds the editor's options menu into a throwaway PopupMenu's menu and selects its first
        // item, which the test uses as save.
        fun save(editor: SourceEditActivity) = editor.onOptionsItemSelected(PopupMenu(editor, View(editor)).menu.also { editor.onCreateOptionsMenu(it) }.getItem(0))
        val (failing, url) = searchUrlField(1)
        url.setText("")
        // Saving with row 1 emptied shows a toast and leaves the editor open.
        save(failing)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(false, failing.isFinishing)

        val (saver, changed) = searchUrlField()
        changed.setText("$base/a/find?q={{key}}")
        save(saver)
        // A successful save finishes the editor.
        waitFor { saver.isFinishing }
        assertEquals("$base/a/find?q={{key}}", stored())
        searchMoon()
        // The next search requests the saved /a/find URL with A's header, while B still uses
        // /b/search.
        assertEquals(listOf("/a/find t1", "/b/search null"), seen.sorted())
    }
}
