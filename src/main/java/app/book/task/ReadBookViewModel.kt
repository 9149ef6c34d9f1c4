package app.book.task

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import reader.ReadBook
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book

/** The reader's model: opens a book and loads its chapter list into ReadBook. */
open class ReadBookViewModel(application: Application) : AndroidViewModel(application) {
    fun getContext(): Context = getApplication()

    /** Loads book's stored chapter list; true when it has chapters to show. */
    fun loadBook(book: Book): Boolean {
        ReadBook.chapterSize = AppContainer.getInstance().chapterDao().getChapterList(book.bookUrl).size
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
