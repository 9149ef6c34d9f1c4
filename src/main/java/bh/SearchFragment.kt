/*
 * Searches the open book's chapters for a submitted query and lists the hits. search walks the
 * book's chapter list on an IO coroutine and asks the view model to search each chapter. It posts
 * an empty batch first, then each chapter's hits, to the main thread for DispatchTask kind 7. Each
 * post checks that its job is still searchJob, so an older query's late batches are dropped. A
 * tapped row closes the page and has the host open that chapter.
 */
package bh

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book.search.ChapterSearchViewModel
import app.book.search.SearchResult
import app.book.search.SearchResultList
import app.dispatch.DispatchTask
import app.recycler.base.BindingViewHolder
import app.ui.binding.OneLineTextBinding
import com.duoduo.books.novel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import reader.CurrentBookHolder
import reader.ListSource
import uv.pn.tn.data.AppContainer

/**
 * The page of a search in the open book's text: a submitted query searches each chapter
 * (ChapterSearchViewModel); each chapter's hits join the rows and the count label (DispatchTask
 * kind 7); a tapped hit opens its chapter in the reader.
 */
open class SearchFragment : Fragment(R.layout.f_search_content) {
    private val binding = Binding()
    private val stats = Stats()
    private val handler = Handler(Looper.getMainLooper())
    private var searchJob: Job? = null
    /**
     * Rows are offset by count: position p shows items[p - count], and getItemCount adds count to
     * the number of hits.
     */
    private val results = object : SearchResultList() {
        override fun getItemCount(): Int = count + items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = BindingViewHolder(OneLineTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            // The position is read at tap time; getOrNull and the safe cast turn a tap outside
            // items into nothing.
            holder.itemView.setOnClickListener {
                (items.getOrNull(holder.getItemPosition() - count) as? SearchResult)?.let { openResult(it) }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val result = items[position - count] as SearchResult
            ((holder as BindingViewHolder).binding as OneLineTextBinding).textView.text = "${result.chapterTitle}: ${result.content}"
        }
    }

    val viewModel: ChapterSearchViewModel by lazy { ViewModelProvider(this)[ChapterSearchViewModel::class.java] }

    fun getBinding(): Binding = binding

    fun getStats(): Stats = stats

    fun getResults(): SearchResultList = results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must implement CurrentBookHolder. A null book makes search clear the
        // list and then stop.
        viewModel.book = (requireActivity() as CurrentBookHolder).book
        viewModel.searchEngine = ListSource()
        binding.resultView = view.findViewById(R.id.tv_result)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = results
        view.findViewById<SearchView>(R.id.search_view)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                // Returning true marks the submit as handled, so SearchView takes no default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })
    }

    /** Searches every chapter of the book for [query]; a running search stops and its rows go. */
    fun search(query: String) {
        // Cancel and reset come before the book check, so even with no book a new query clears the
        // old hits and zeroes both counts.
        searchJob?.cancel()
        results.items.clear()
        results.notifyReset()
        viewModel.query = query
        viewModel.matchCount = 0
        stats.count = 0
        val book = viewModel.book ?: return
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            // The coroutine's own Job tags its posts. search runs on the main thread and assigns
            // searchJob before any post runs there, so even the first check sees the new job.
            val job = coroutineContext[Job]
            handler.post { if (searchJob === job) DispatchTask(this@SearchFragment, 7, emptyList<SearchResult>()).run() }
            for (chapter in AppContainer.getInstance().chapterDao().getChapterList(book.bookUrl)) {
                val found = viewModel.searchChapter(query, chapter)
                // A cancel during searchChapter ends the loop here, before the count or another
                // batch is touched.
                if (!isActive) break
                // stats copies the view model's matchCount as it stands after this chapter.
                stats.count = viewModel.matchCount
                handler.post { if (searchJob === job) DispatchTask(this@SearchFragment, 7, found).run() }
            }
        }
    }

    /** Closes the page and opens the hit's chapter in the reader. */
    fun openResult(result: SearchResult) {
        parentFragmentManager.popBackStack()
        (requireActivity() as CurrentBookHolder).openChapter(result.chapterIndex, result.position)
    }

    /** The page's views. */
    class Binding {
        @JvmField
        var resultView: TextView? = null
    }

    /** The search's figures. */
    class Stats {
        @JvmField
        var count = 0
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
