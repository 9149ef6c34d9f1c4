/*
 * Shows a search panel sized by setLayout(0.8f) each time the fragment starts, with a toolbar
 * search view, a radio group and three tappable texts whose handlers are listener objects built
 * from this fragment plus an index. When the view is created it wires those listeners and launches
 * a ScopeTask with index 9. searchBooks launches a ScopeTask with index 10 that is given the
 * current query, keeping it in searchJob so the next call can cancel it. When the search radio is
 * not checked, it clears the adapter instead.
 */
package app.flag

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.board.RadioCheckListener
import app.booksource.util.AppUtils
import app.ext.menuTintCompat
import app.ext.setLayout
import app.search.QueryListener
import app.tasks.ScopeTask
import app.viewbinding.viewBinding
import com.duoduo.books.novel.R
import com.duoduo.books.novel.databinding.DSearchScopeBinding
import coroutine.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchScopeFragment : BaseFragment(R.layout.d_search_scope, false) {
    val binding: DSearchScopeBinding by viewBinding { DSearchScopeBinding.bind(it.requireView()) }

    var scopes: List<Any> = emptyList()
    val searchHistory = arrayListOf<String>()
    val adapter: ViewHolderAdapter by lazy { ViewHolderAdapter(requireContext()) }

    // The parent fragment receives the result if it implements the callback, otherwise the activity.
    val actionCallback: ActionCallback
        get() = parentFragment as? ActionCallback ?: activity as ActionCallback

    var query: String? = null
    var searchJob: Job? = null

    override fun onStart() {
        super.onStart()
        setLayout(0.8f)
    }

    override fun onViewCreated(view: View) {
        binding.toolbar.setBackgroundColor(AppUtils.getSurfaceColor(this))
        // The adapter is created lazily on first access here, which needs requireContext(), so it
        // must not be touched before the fragment is attached.
        binding.loading.adapter = adapter
        binding.toolbar.inflateMenu(R.menu.menu_book_search_scope)
        binding.toolbar.menu.menuTintCompat(requireContext())
        val searchView = binding.toolbar.menu.findItem(R.id.menu_screen)
                .actionView as SearchView
        searchView.setOnQueryTextListener(QueryListener(this, 6))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        // The indices 0, 1 and 2 let one listener class tell the three texts apart.
        binding.titleText.setOnClickListener(ScopeClickListener(this, 0))
        binding.firstText.setOnClickListener(ScopeClickListener(this, 1))
        binding.secondText.setOnClickListener(ScopeClickListener(this, 2))
        lifecycleScope.launch(block = ScopeTask(this, null, 9))
    }

    // Restarts the search with the current query, or resets the adapter when searching is not selected.
    fun searchBooks() {
        if (binding.secondRadio.isChecked) {
            // The query is read into a local so the task gets the value current at launch, even if
            // the field changes later.
            val search = query
            // Cancelling first leaves at most one search started by this method running, so
            // results from an older query cannot follow newer ones.
            searchJob?.cancel()
            searchJob = lifecycleScope.launch(block = ScopeTask(search, this, null, 10))
        } else {
            adapter.reset()
        }
    }
}
