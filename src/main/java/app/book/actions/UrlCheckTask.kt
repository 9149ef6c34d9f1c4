package app.book.actions

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * True when the export path url is no folder a book can be written to, so the book is skipped;
 * mask is the call's default-argument mask.
 */
class UrlCheckTask(private val url: String, completion: Continuation<*>?, mask: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val folder = File(url)
        return !folder.isDirectory || !folder.canWrite()
    }
}
