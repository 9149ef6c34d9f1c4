package app.chapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookSourceDaoImpl
import app.coroutines.Splitter
import app.ext.setLayout
import changesource.ChangeSourceViewModel
import changesource.EditSourceRequest
import com.duoduo.books.novel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.CurrentBookHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.SearchBook
import uv.pn.tn.exception.NoStackTraceException

/**
 * The change-source dialog: its model's search, the rows its list shows and whether a search runs.
 * [screen] shows them as the change-source screen's list (ChangeSourceListAdapter), else as the
 * dialog's (ChangeSourceAdapter).
 */
open class ChapterController(@JvmField val model: ChapterModel, @JvmField val screen: Boolean = false) : DialogFragment(), BookController {
    @JvmField
    val mSource = model.mSource

    @JvmField
    val searching = MutableLiveData<Boolean>()

    fun state(): ChapterModel.State = model.state()

    private var sourceViewModel: ChangeSourceViewModel? = null

    /** Runs the rows' source menu on the list. */
    fun viewModel(): ChangeSourceViewModel =
        sourceViewModel ?: ChangeSourceViewModel(requireActivity().application, model).also { sourceViewModel = it }

    /** Opens the source screen on a row's source. */
    val editSourceLauncher: ActivityResultLauncher<EditSourceRequest> =
        registerForActivityResult(EditSourceRequest.Contract) {}

    /** The book URL of the source the book is read from now. */
    fun oldBookUrl(): String = model.book.bookUrl

    /** The screen that holds the book, or null. */
    fun callback(): CurrentBookHolder? = activity as? CurrentBookHolder

    override fun getLoader(): BookRepository = model

    override fun getCurrentBookUrl(): String = oldBookUrl()

    override fun getBookHolder(): BookHolder? = callback()

    override fun changeTo(searchBook: SearchBook) {
        callback()?.changeTo(searchBook)
        dismissAllowingStateLoss()
    }

    /** The fragment manager's own making, when the screen is made anew: the book it was opened for is not kept, so it closes. */
    constructor() : this(ChapterModel(Book()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.8f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.d_change_source, container, false)

    /** The rows follow the model's store; the enabled sources are searched, and kept as the source table changes. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = if (screen) ChangeSourceListAdapter(requireContext(), this) else ChangeSourceAdapter(requireContext(), this)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        model.store.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        lifecycleScope.launch {
            val dao = AppContainer.getInstance().bookSourceDao() as BookSourceDaoImpl
            model.books.addAll(withContext(Dispatchers.IO) { dao.bookSourcesFlow.first() as List<*> })
            launch(block = job(3))
            launch(block = job(2))
            job(0).invoke(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun job(case: Int) = SuspendWorkerLambda(this, null, case) as suspend CoroutineScope.() -> Unit

    companion object {
        /**
         * Moves [book] to the source of [searchBook]: the book with the TOC loaded there takes the
         * old one's place on the shelf; [onChanged] runs then. A failed move stores nothing and shows its error.
         */
        @JvmStatic
        fun changeSource(host: LifecycleOwner, book: Book, searchBook: SearchBook, onChanged: Runnable?) {
            host.lifecycleScope.launch {
                val failure = withContext(Dispatchers.IO) { runCatching { move(book, searchBook) }.exceptionOrNull() }
                if (failure != null) Splitter.showErrorToast(host as Context, failure.localizedMessage) else onChanged?.run()
            }
        }

        /**
         * [book] with its TOC at the source of [searchBook] takes the old one's place; the TOC is saved under the new URL
         * as it loads, and the old URL's chapters go when the URL has changed.
         */
        private suspend fun move(book: Book, searchBook: SearchBook) {
            val old = book.copy()
            val sources = (AppContainer.getInstance().bookSourceDao() as BookSourceDaoImpl).allBookSources
            val repository = BookRepository(book, sources as List<BookSource>)
            suspendCoroutineUninterceptedOrReturn<Any?> { BookRepository.moveTo(repository, searchBook, it) }
            AppContainer.getInstance().bookDao().replaceBook(book, old)
            if (book.bookUrl != old.bookUrl) AppContainer.getInstance().chapterDao().delByBook(old.bookUrl)
        }

        /**
         * Moves each of [books] to its book (same name and author) in [source], one after another, while
         * [wait] shows; [progress] gets "done/all" after each, and a book that fails shows its error.
         */
        @JvmStatic
        fun changeSource(host: LifecycleOwner, books: List<Book>, source: BookSource, wait: (Any?) -> Any?, progress: (Any?) -> Any?) {
            wait(true)
            host.lifecycleScope.launch {
                books.forEachIndexed { i, book ->
                    val failure = withContext(Dispatchers.IO) {
                        runCatching {
                            val found = app.book.source.WebDavService.loadBook(listOf(source), book.name, 1, null, null, book, false, null)
                            move(book, found.firstOrNull() ?: throw NoStackTraceException((host as Context).getString(R.string.change_source_batch_none, book.name)))
                        }.exceptionOrNull()
                    }
                    if (failure != null) Splitter.showErrorToast(host as Context, failure.localizedMessage)
                    progress("${i + 1}/${books.size}")
                }
                wait(false)
            }
        }
    }
}
