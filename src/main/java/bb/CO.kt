package bb

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book.actions.Action
import app.book.source.SearchModel
import app.data.coroutines.BookGroupSyncCoroutine
import app.flag.ActionCallback
import app.flag.SearchScopeFragment
import app.host.ActivityHost
import app.host.HostActivity
import app.recycler.base.BindingViewHolder
import app.search.SearchViewSupplier
import app.ui.binding.SearchItemBinding
import com.duoduo.books.novel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.SearchBook

/**
 * The search screen: a submitted key is searched in the sources of the picked scope (the scope
 * dialog), the books each source finds joining the list as they arrive, one row a book with the
 * number of sources that list it; a row opens the book's info screen.
 */
class CO : HostActivity(), ActionCallback {
    val searchModel = SearchModel()
    val adapter = ResultAdapter()
    var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_book_search)
        setTitle(R.string.search)
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val searchView = SearchViewSupplier(this, 1).searchView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query.trim())
                searchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        findViewById<TextView>(R.id.tv_search_scope)!!.setOnClickListener {
            SearchScopeFragment().show(supportFragmentManager, "searchScope")
        }
        lifecycleScope.launch { searchModel.books.collect { adapter.show(it) } }
    }

    /** The scope dialog's pick: "" all sources, group names joined by ",", or one source as "name::url". */
    override fun onSearchScopeOk(scope: String) {
        searchModel.searchScope = scope
        findViewById<TextView>(R.id.tv_search_scope)!!.text =
            if (scope.isEmpty()) getString(R.string.search_scope) else scope.substringBefore("::")
        if (searchModel.searchKey.isNotEmpty()) search(searchModel.searchKey)
    }

    /** Cancels the running search and searches [key] from page 1. */
    fun search(key: String) {
        if (key.isEmpty()) return
        searchJob?.cancel()
        searchModel.searchKey = key
        searchModel.searchPage = 1
        searchModel.books.value = emptyList()
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            BookGroupSyncCoroutine().runAll(searchModel, Action {
                val found = searchModel.books.value.distinctBy { Pair(it.name, it.author) }.size
                runOnUiThread { title = getString(R.string.search_content_size) + " " + found }
            }, false)
        }
    }

    /** One row a book (name and author), the result of the first source in the user's order, with the count of sources that list it. */
    inner class ResultAdapter : RecyclerView.Adapter<BindingViewHolder>() {
        val rows = ArrayList<List<SearchBook>>()

        fun show(books: List<SearchBook>) {
            rows.clear()
            rows.addAll(books.groupBy { Pair(it.name, it.author) }.values.map { same -> same.sortedBy { it.originOrder } })
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(SearchItemBinding.inflate(LayoutInflater.from(this@CO), parent))

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val binding = holder.binding as SearchItemBinding
            val book = rows[position].first()
            binding.nameText.text = book.name
            binding.authorText.text = book.author
            binding.countBadge.text = rows[position].size.toString()
            binding.inShelfIcon.visibility = if (AppContainer.getInstance().bookDao.getBookByNameAndAuthor(book.name, book.author) != null) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                startActivity(Intent(this@CO, ActivityHost::class.java)
                    .putExtra("name", book.name).putExtra("author", book.author).putExtra("bookUrl", book.bookUrl))
            }
        }

        override fun getItemCount() = rows.size
    }
}
