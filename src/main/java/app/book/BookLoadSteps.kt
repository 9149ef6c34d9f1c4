package app.book

import app.flow.callback.SuspendFunction
import app.reader2.ResultState
import bt.DN
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import uv.pn.tn.data.entities.Book

/**
 * The collector of BookLoadCoroutine's mode 0 for the given book, screen and key: each value of the
 * listener is counted in base and sent on to function.
 */
@Suppress("UNUSED_PARAMETER")
fun BookExportCollector(
    scope: SuspendFunction,
    base: BookChapterLoader,
    function: ProducerScope<Any?>,
    book: Book,
    source: DN,
    repository: ResultState,
    refresh: Boolean,
    bookKey: String
): FlowCollector<Any?> = FlowCollector { value ->
    base.value++
    function.send(value)
}

/** BookLoadCoroutine's table-update step (kind 2): each update is counted in chapters. */
@Suppress("UNUSED_PARAMETER")
fun BookImportCoroutine(chapters: BookChapterLoader, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit = {
    chapters.value++
}
