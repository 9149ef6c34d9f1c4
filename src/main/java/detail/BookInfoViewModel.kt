package detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.book.source.ReplaceRuleFragmentHost
import app.book.task.BookTaskCoroutine
import coroutine.ApplicationOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.BookSourceTask
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource

/** The book info screen's model: the book shown, its source and whether a load is running. */
open class BookInfoViewModel(application: Application) : ApplicationOwner(application) {
    val loading = MutableLiveData<Boolean>()
    val bookData = MutableLiveData<Book>()
    var bookSource: BookSource? = null
    /** Whether the book is on the shelf (stored in the books table). */
    val inBookshelf = MutableLiveData(false)
    /** Whether a book whose cover was found loads its info again. */
    var autoRefresh = false

    /** The book the screen was opened for (extras name, author, bookUrl): the shelf's, else a search result's; then its info. */
    fun initData(intent: Intent) {
        val name = intent.getStringExtra("name") ?: ""
        val author = intent.getStringExtra("author") ?: ""
        val bookUrl = intent.getStringExtra("bookUrl") ?: ""
        val db = AppContainer.getInstance()
        val stored = db.bookDao().getBookByNameAndAuthor(name, author) ?: db.bookDao().getBook(bookUrl)
        inBookshelf.value = stored != null
        val book = stored ?: db.getSearchBookDao().getSearchBook(bookUrl)?.let { found ->
            Book().apply {
                this.bookUrl = found.bookUrl; this.name = found.name; this.author = found.author
                origin = found.origin; originName = found.originName; coverUrl = found.coverUrl; type = found.type
            }
        } ?: Book().apply { this.bookUrl = bookUrl; this.name = name; this.author = author }
        bookSource = BookSourceTask.findSource(book.origin)
        bookData.value = book
        loadBookInfo(book, null)
    }

    /** Reads book's info page (its source's book-info rule), a cover by the cover rule when it has none, then its TOC. */
    @Suppress("UNUSED_PARAMETER")
    fun loadBookInfo(book: Book, next: Any?) {
        val source = bookSource ?: return
        loading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching { BookTaskCoroutine(this@BookInfoViewModel, FetchRequest(true, book.bookUrl, book.bookUrl), 2).invoke(null) }
                runCatching { BookTaskCoroutine(book, this@BookInfoViewModel, 3).invoke(null) }
                val chapters = runCatching { ReplaceRuleFragmentHost.getChapterList(source, book, book.tocUrl) }.getOrNull()
                if (!chapters.isNullOrEmpty()) {
                    book.lastChapterIndex = chapters.size - 1
                    if (book.latestChapterTitle.isNullOrBlank()) book.latestChapterTitle = chapters.last().title
                }
                if (inBookshelf.value == true) AppContainer.getInstance().bookDao().updateBooks(book)
            }
            bookData.value = book
            loading.value = false
        }
    }

    /** Puts the book shown on the shelf. */
    fun addToBookshelf() {
        val book = bookData.value ?: return
        AppContainer.getInstance().bookDao().insertBooks(book)
        inBookshelf.value = true
    }

    companion object {
        /** A fetched book's info goes onto the book shown, and the load ends. */
        @JvmStatic
        fun applyBook(viewModel: BookInfoViewModel, book: Book) {
            val shown = viewModel.bookData.value ?: book
            if (book.name.isNotBlank()) shown.name = book.name
            if (book.author.isNotBlank()) shown.author = book.author
            book.intro?.takeIf { it.isNotBlank() }?.let { shown.intro = it }
            book.kind?.takeIf { it.isNotBlank() }?.let { shown.kind = it }
            book.latestChapterTitle?.takeIf { it.isNotBlank() }?.let { shown.latestChapterTitle = it }
            book.coverUrl?.let { shown.coverUrl = it }
            book.tocUrl?.let { shown.tocUrl = it }
            viewModel.bookData.postValue(shown)
            viewModel.loading.postValue(false)
        }
    }
}
