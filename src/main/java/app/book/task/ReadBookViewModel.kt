package app.book.task

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.adapters.BookDaoQuery
import app.book.source.ReplaceRuleFragmentHost
import app.reader.PlaybackController2
import app.reader2.BookUtils
import com.duoduo.books.novel.R
import kotlinx.coroutines.runBlocking
import reader.ReadBook
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.exception.NoStackTraceException

/** The reader's model: opens a book and loads its chapter list into the open book. */
open class ReadBookViewModel(application: Application) : AndroidViewModel(application) {
    /** The last text a screen started from the reader returned. */
    val result = MutableLiveData<String>()

    fun getContext(): Context = getApplication()

    fun onResult(text: String) {
        result.value = text
    }

    /**
     * Loads book's chapter list; where none is stored, a local TXT book's chapters are found by the
     * enabled TXT TOC rules and any other book's TOC is fetched from its source. True when it has
     * chapters to show; a failure is the message shown instead.
     */
    fun loadBook(book: Book): Boolean {
        val dao = AppContainer.getInstance().chapterDao()
        try {
            if (dao.getChapterList(book.bookUrl).isEmpty()) {
                if (book.type and BookDaoQuery.LOCAL != 0) {
                    val rules = AppContainer.getInstance().getScopedViewModels().getEnabledRules()
                    dao.insert(*BookUtils(0).getBookCache(book).getChapterList(rules).toTypedArray())
                } else {
                    val source = PlaybackController2.bookSource ?: throw NoStackTraceException(getContext().getString(R.string.book_no_source))
                    runBlocking { ReplaceRuleFragmentHost.getChapterList(source, book, null) }
                }
            }
        } catch (e: Exception) {
            ReadBook.setMessage((e.cause ?: e).localizedMessage)
            return false
        }
        ReadBook.chapterSize = dao.getChapterList(book.bookUrl).size
        book.lastChapterIndex = ReadBook.chapterSize - 1
        return ReadBook.chapterSize > 0
    }

    companion object {
        /** Opens book in the reader; its message clears once its chapters are loaded. */
        @JvmStatic
        fun initBook(viewModel: ReadBookViewModel, book: Book) {
            ReadBook.book = book
            if (viewModel.loadBook(book)) {
                ReadBook.setMessage(null)
            }
        }
    }
}
