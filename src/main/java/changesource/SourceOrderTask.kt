/*
 * Reorders or disables the book source behind a search result through the shared source DAO: kind
 * 1 only turns the source off. Any other kind rewrites the source's customOrder and saves it, and
 * a URL with no matching source changes nothing.
 */
package changesource

import app.adapters.BookSourceDaoImpl
import database.AppContainer
import kotlinx.coroutines.CoroutineScope
import uv.pn.tn.data.entities.SearchBook
import kotlin.coroutines.Continuation

/** The source menu's task on the source of [searchBook]: kind 2 puts it first, 0 last, 1 disables it. */
class SourceOrderTask(
    val kind: Int,
    val viewModel: ChangeSourceViewModel,
    completion: Continuation<*>?,
    val searchBook: SearchBook
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val dao = AppContainer.getInstance().bookSourceDao as BookSourceDaoImpl
        val url = searchBook.origin
        if (kind == 1) {
            dao.setSourceEnabled(url, false)
            return Unit
        }
        val sources = dao.allBookSources
        val source = sources.firstOrNull { it.bookSourceUrl == url } ?: return Unit
        // Kind 2 goes one below the smallest order and other kinds one above the largest, so with
        // orders 3, 5 and 9 the source gets 2 or 10.
        source.customOrder = if (kind == 2) sources.minOf { it.customOrder } - 1 else sources.maxOf { it.customOrder } + 1
        dao.updateBookSources(source)
        return Unit
    }
}
