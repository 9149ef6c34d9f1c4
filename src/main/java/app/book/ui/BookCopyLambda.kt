package app.book.ui

import app.reader.model.BookFlags
import di.AppContainer
import kotlinx.coroutines.CoroutineScope
import uv.pn.tn.data.entities.Book

/**
 * Stores copies of [copies] with [Book.isFavorite] set to [cover]; when it is cleared, each copy
 * also goes through [BookFlags.update] before being stored.
 */
class BookCopyLambda(
    private val copies: ArrayList<Book>,
    private val cover: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // copy leaves the books in copies unchanged; only the new instances are flagged and
        // stored.
        val newBooks = Array(copies.size) { i ->
            val newBook = copies[i].copy(isFavorite = cover)
            if (!cover) BookFlags.update(newBook, 16)
            newBook
        }
        // An empty copies list still calls insertBooks, with no arguments.
        AppContainer.getInstance().bookDao.insertBooks(*newBooks)
    }
}
