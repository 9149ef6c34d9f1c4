/*
 * Lists the stored book sources from a part query and joins them by URL to the full sources for
 * explore entries and checks. load rebuilds the list after each change: a switch toggle, a
 * row-menu action, a group rename, a destroyed fragment or a return to the screen. Imports pass
 * through ImportViewModel, whose events open the SearchFragment preview or show an error. A check
 * sends requests on the IO dispatcher while SourceCheckLoop redraws the rows from the shared
 * checkMessages map.
 */
package source

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookSourceDaoImpl
import app.adapters.BookSourceQuery
import app.book.view.ImportViewModel
import app.book.view.SearchFragment
import app.booksource.BookSourcePartReindexer
import app.booksource.SourceCheckLoop
import app.booksource.util.AppUtils
import app.coroutines.DocumentRef
import app.coroutines.Splitter
import app.dbutil.QueryExecutor
import app.reader.CheckSourceState
import app.web.ReplaceRuleFragmentHost
import base.CollectionHolder
import bc.CP
import com.duoduo.books.novel.R
import coroutines.LaunchScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sb.tr.ii.AnalyzeUrl
import screen.ExploreFragment
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.BookSourcePart
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The book sources screen: the sources in their order (only the one of the "sourceUrl" extra when
 * given), each row with its enable switch, its explore entries and its menu; the options menu
 * imports sources (pasted JSON text or a .json file, through the import preview), checks them and
 * renames a group.
 */
class BookSourceActivity : CP() {
    private val dao get() = AppContainer.getInstance().bookSourceDao as BookSourceDaoImpl
    private val rows = SourceRows()
    /**
     * The IO coroutine in checkSources writes this map and row binding on the main thread reads
     * it, hence a concurrent map. Keys are source URLs, and values are the success text or an
     * error message.
     */
    private val checkMessages = ConcurrentHashMap<String, String>()
    private val importViewModel by lazy { ViewModelProvider(this)[ImportViewModel::class.java] }
    /**
     * This is registered as a property so that it exists before the activity starts. A cancelled
     * pick gives null and does nothing.
     */
    private val pickJson = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The document is handed over with its last path segment as its name, and the view
                // model's events observed in onCreate then drive the preview or the error.
                ImportViewModel.handleDocument(importViewModel, DocumentRef(uri.lastPathSegment.orEmpty(), false, 0, 0, uri))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.book_source)
        adapter = rows
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BookSourceActivity)
            adapter = rows
        })
        // A JSON result opens the import preview under the tag "import", the same tag that text
        // typed in the menu dialog uses.
        importViewModel.jsonEvent.observe(this) { SearchFragment.newInstance(it).show(supportFragmentManager, "import") }
        // A picked file that is no JSON (a .txt too) is read as text for the preview; one that can't be read shows its error.
        importViewModel.uriNameEvent.observe(this) { importViewModel.importFromUri((it as CollectionHolder).first as Uri) }
        importViewModel.uriEvent.observe(this) { importViewModel.importFromUri(it as Uri) }
        importViewModel.resultEvent.observe(this) { SearchFragment.newInstance(it as String).show(supportFragmentManager, "import") }
        importViewModel.stateEvent.observe(this) { Splitter.showErrorToast(this, it as String?) }
        // The import preview stores the checked sources before it closes.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // This fires for each fragment this manager destroys, not only the preview, and
            // reloads the list each time. false leaves out nested child fragments.
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = load()
        }, false)
        load()
    }

    /** Back from the source editor, the rows show what it saved. */
    override fun onRestart() {
        super.onRestart()
        load()
    }

    fun load() {
        // With a "sourceUrl" extra only rows with that URL are shown, though the full map still
        // holds every source.
        val url = intent.getStringExtra("sourceUrl")
        val full = dao.allBookSources.associateBy { it.bookSourceUrl }
        @Suppress("UNCHECKED_CAST")
        val parts = QueryExecutor.execute(dao.database, true, false, BookSourceQuery(10)) as List<BookSourcePart>
        rows.parts = parts.filter { url == null || it.bookSourceUrl == url }
        rows.sources = full
        rows.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_source, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_import_text -> {
                val field = EditText(this)
                AlertDialog.Builder(this).setTitle(R.string.import_text).setView(field)
                    .setPositiveButton(R.string.sure) { _, _ -> SearchFragment.newInstance(field.text.toString()).show(supportFragmentManager, "import") }
                    .show()
            }
            R.id.menu_import_local -> pickJson.launch(arrayOf("application/json", "text/*"))
            R.id.menu_check_source -> checkSources()
            R.id.menu_group_manage -> editGroups()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Fetches each source's URL; the rows show each answer while the check loop redraws them. */
    private fun checkSources() {
        // The URL list is taken once, so only the rows shown when the check starts are checked, in
        // row order.
        val sources = rows.parts.map { it.bookSourceUrl }
        CheckSourceState.isChecking = true
        checkSourceJob = lifecycleScope.launch { SourceCheckLoop(0, 0, this@BookSourceActivity).invoke(this) }
        lifecycleScope.launch(Dispatchers.IO) {
            for (url in sources) {
                // Rows without a matching full source are skipped and get no message.
                val source = rows.sources[url] ?: continue
                // Any failure is stored as its message text and the loop goes on to the next
                // source. This includes a non-success status, which is turned into an IOException
                // whose message is the code and the URL.
                checkMessages[url] = runCatching {
                    val response = AnalyzeUrl(url, source = source).getStrResponseAwait()
                    if (!response.raw.isSuccessful) throw IOException("${response.raw.code} $url")
                    getString(R.string.success)
                }
                    .getOrElse { it.localizedMessage ?: it.toString() }
            }
            CheckSourceState.isChecking = false
        }
    }

    /** The groups of the sources; a picked one is renamed (emptied: removed) in every source. */
    private fun editGroups() {
        // The groups are the comma-separated names on the shown rows, with blanks dropped and
        // duplicates removed, so rows with "a,b" and "b" give a and b.
        val groups = rows.parts.flatMap { it.bookSourceGroup.orEmpty().split(",") }.filter { it.isNotEmpty() }.distinct().toTypedArray()
        AlertDialog.Builder(this).setTitle(R.string.group_edit).setItems(groups) { _, which ->
            val field = EditText(this).apply { setText(groups[which]) }
            AlertDialog.Builder(this).setTitle(R.string.group_name).setView(field)
                .setPositiveButton(R.string.sure) { _, _ ->
                    val scope = object : LaunchScope {
                        override val coroutineContext = EmptyCoroutineContext
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        ReplaceRuleFragmentHost(2, groups[which], field.text.toString(), null).invoke(scope, null)
                        withContext(Dispatchers.Main) { load() }
                    }
                }.show()
        }.show()
    }

    /** The row menu: to top, to bottom, edit, disable, delete. */
    private fun onRowMenu(part: BookSourcePart, item: MenuItem): Boolean {
        val url = part.bookSourceUrl
        when (item.itemId) {
            R.id.menu_top_source -> BookSourcePartReindexer(1, arrayOf(part)).reindex()
            R.id.menu_bottom_source -> BookSourcePartReindexer(0, arrayOf(part)).reindex()
            R.id.menu_edit_source -> startActivity(Intent(this, app.editor.SourceEditActivity::class.java).putExtra("sourceUrl", url))
            R.id.menu_disable_source -> dao.setSourceEnabled(url, false)
            R.id.menu_delete_source -> {
                AppUtils.deleteSource(0, url)
                AppUtils.adjustSortNumber()
            }
        }
        // Every action reloads at once. An edit's saved changes show up later through onRestart,
        // once the editor closes.
        load()
        return true
    }

    /** The source's explore entries ("name::url" lines of its exploreUrl); a picked one opens its books. */
    private fun showExplore(anchor: View, source: BookSource) {
        // Each popup item's id is its position in entries, which the click handler uses to look up
        // the name and URL again.
        val entries = exploreEntries(source)
        val popup = PopupMenu(this, anchor)
        entries.forEachIndexed { i, entry -> popup.menu.add(0, i, i, entry.first) }
        popup.setOnMenuItemClickListener { item ->
            startActivity(
                Intent(this, ExploreFragment::class.java)
                    .putExtra("sourceUrl", source.bookSourceUrl)
                    .putExtra("exploreName", entries[item.itemId].first)
                    .putExtra("exploreUrl", entries[item.itemId].second)
            )
            true
        }
        popup.show()
    }

    /**
     * Each line of exploreUrl is split at its first "::" into a name and a URL, both trimmed, and
     * lines without "::" are dropped. For example, "Hot::/hot\nNew" yields only (Hot, /hot), and a
     * null source or exploreUrl gives an empty list.
     */
    private fun exploreEntries(source: BookSource?): List<Pair<String, String>> =
        source?.exploreUrl.orEmpty().split("\n").mapNotNull { line ->
            val at = line.indexOf("::")
            if (at < 0) null else line.substring(0, at).trim() to line.substring(at + 2).trim()
        }

    /**
     * parts sets the row count and order, and sources supplies the full BookSource for a row's
     * explore button, looked up by URL.
     */
    private inner class SourceRows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var parts: List<BookSourcePart> = emptyList()
        var sources: Map<String, BookSource> = emptyMap()

        override fun getItemCount() = parts.size

        /**
         * Each row is a switch that takes the free width, followed by two text buttons, and
         * onBindViewHolder finds them again as children 0, 1 and 2.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val row = LinearLayout(context)
            row.addView(SwitchCompat(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply { setText(R.string.discovery) })
            row.addView(TextView(context).apply { setText(R.string.more) })
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val part = parts[position]
            val row = holder.itemView as LinearLayout
            val switch = row.getChildAt(0) as SwitchCompat
            // The old listener is removed before isChecked is set. Otherwise, binding a recycled
            // row would call the previous row's listener and write its URL's enabled state to the
            // database.
            switch.setOnCheckedChangeListener(null)
            val message = checkMessages[part.bookSourceUrl]
            switch.text = if (message == null) part.disPlayNameGroup else part.disPlayNameGroup + "\n" + message
            switch.isChecked = part.enabled
            switch.setOnCheckedChangeListener { _, checked ->
                dao.setSourceEnabled(part.bookSourceUrl, checked)
                load()
            }
            val source = sources[part.bookSourceUrl]
            // The explore button is hidden when there are no entries, which includes the case
            // where no full source matches, so a click never reaches the !! below with null.
            row.getChildAt(1).visibility = if (exploreEntries(source).isEmpty()) View.GONE else View.VISIBLE
            row.getChildAt(1).setOnClickListener { showExplore(it, source!!) }
            row.getChildAt(2).setOnClickListener {
                val popup = PopupMenu(this@BookSourceActivity, it)
                popup.menuInflater.inflate(R.menu.menu_change_source_item, popup.menu)
                popup.setOnMenuItemClickListener { item -> onRowMenu(part, item) }
                popup.show()
            }
        }
    }
}
