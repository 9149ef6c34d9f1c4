package app.flow.callback

import app.book.source.SearchModel
import kotlin.coroutines.Continuation
import uv.pn.tn.data.entities.SearchBook

/**
 * The combine step of a search: the precision switch and the books one source found give the books
 * kept; with the switch on, or [precise], only those whose name or author holds the key.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SuspendFunction(completion: Continuation<*>?, model: SearchModel, precise: Boolean): suspend (Any?, Any?) -> Any? =
    { switch, found ->
        val key = model.searchKey
        val books = found as List<SearchBook>
        if (switch == true || precise) books.filter { it.name.contains(key) || it.author.contains(key) } else books
    }
