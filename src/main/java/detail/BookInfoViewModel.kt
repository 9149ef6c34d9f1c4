package detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import coroutine.ApplicationOwner
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource

/** The book info screen's model: the book shown, its source and whether a load is running. */
open class BookInfoViewModel(application: Application) : ApplicationOwner(application) {
    val loading = MutableLiveData<Boolean>()
    val bookData = MutableLiveData<Book>()
    var bookSource: BookSource? = null
    /** Whether a book whose cover was found loads its info again. */
    var autoRefresh = false

    /** Shows book's info again. */
    @Suppress("UNUSED_PARAMETER")
    fun loadBookInfo(book: Book, next: Any?) {
        bookData.postValue(book)
    }

    companion object {
        /** A fetched book becomes the one shown, and the load ends. */
        @JvmStatic
        fun applyBook(viewModel: BookInfoViewModel, book: Book) {
            viewModel.bookData.postValue(book)
            viewModel.loading.postValue(false)
        }
    }
}
