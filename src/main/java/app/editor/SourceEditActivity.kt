/*
 * Loads one book source as a Gson JSON tree and turns its top-level fields, plus each field of
 * five nested rule objects, into rows keyed by dotted paths. On the menu action, every row's text
 * is written back into that same tree by its path, and the tree is parsed into a new BookSource.
 * The DAO insert then runs through the view model's execute. The `source` tree is the state shared
 * between onCreate and the save, so onCreate must have filled it first.
 */
package app.editor

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookSourceDaoImpl
import app.delay.Callback
import app.state.LayoutState
import com.duoduo.books.novel.R
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.BookSource

/**
 * The source editor: the fields of the source of the "sourceUrl" extra and the rules of each kind, one
 * SourceEditAdapter row a field (its key as tag and hint); the menu's save stores the source under its URL
 * (a failed save shows its error and stays), back leaves it unchanged.
 */
class SourceEditActivity : AppCompatActivity() {
    private val dao get() = AppContainer.getInstance().bookSourceDao as BookSourceDaoImpl
    /**
     * serializeNulls keeps null fields as JSON nulls, so a default rule object still lists every
     * field name.
     */
    private val gson = GsonBuilder().serializeNulls().create()
    private val rows = SourceEditAdapter()
    private val viewModel by lazy { ViewModelProvider(this)[ChapterRepository::class.java] }
    private lateinit var source: JsonObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.source_edit_title)
        // first throws when no stored source has the extra's URL.
        source = gson.toJsonTree(dao.allBookSources.first { it.bookSourceUrl == intent.getStringExtra("sourceUrl") }).asJsonObject
        for (key in listOf("bookSourceName", "bookSourceUrl", "bookSourceGroup", "searchUrl", "exploreUrl", "header")) row(key, source[key])
        for (rule in listOf("ruleSearch", "ruleExplore", "ruleBookInfo", "ruleToc", "ruleContent")) {
            // The rule field's declared type is built with its no-arg constructor and serialized
            // to learn its field names. A rule type with a field x therefore gives the row
            // "ruleSearch.x" even when the source has no rule there.
            val fields = gson.toJsonTree(BookSource::class.java.getDeclaredField(rule).type.getDeclaredConstructor().newInstance()).asJsonObject
            // A missing or non-object rule gives a null value, so the row starts empty.
            for (key in fields.keySet()) row("$rule.$key", source[rule]?.takeIf { it.isJsonObject }?.asJsonObject?.get(key))
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SourceEditActivity)
            adapter = rows
        })
    }

    private fun row(key: String, value: JsonElement?) {
        // A JSON null becomes null text. A number or boolean becomes its string form through
        // asString.
        rows.items.add(LayoutState(key, value?.takeUnless { it.isJsonNull }?.asString, key))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.sure).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the tag "ruleToc.x", path is ["ruleToc", "x"] and x is set inside the ruleToc
        // object; a one-part tag sets a top-level property.
        for (state in rows.items.filterIsInstance<LayoutState>()) {
            val path = state.tag.split('.')
            // If the rule is absent or not an object, a new empty object is put in its place, so
            // the write always has an owner.
            val owner = if (path.size == 1) source else source[path[0]]?.takeIf { it.isJsonObject }?.asJsonObject
                ?: JsonObject().also { source.add(path[0], it) }
            // Empty text is stored as JSON null, so clearing a field removes its value instead of
            // saving "".
            owner.addProperty(path.last(), state.text?.ifEmpty { null })
        }
        // Every edited value was added as a string; Gson parses the whole tree back into a fresh
        // BookSource.
        val edited = gson.fromJson(source, BookSource::class.java)
        viewModel.execute { dao.insertBookSources(edited) }.apply {
            onSuccess = Callback { finish() }
            onError = Callback(null, ErrorToastAction(viewModel, null, 0))
        }
        // Any item counts as save, since onCreateOptionsMenu adds only one.
        return true
    }
}
