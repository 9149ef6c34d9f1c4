package app.reader

import app.book.source.SearchModel
import app.data.coroutines.BookGroupSyncCoroutine
import kotlin.coroutines.Continuation
import uv.pn.tn.data.entities.BookSource

/** The search step for one source of [model]'s search: the flow of what the source finds. */
class ReaderHost(
    private val model: SearchModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(source: Any?): Any? =
        BookGroupSyncCoroutine().fetchBook(source as BookSource, model, false)
}
