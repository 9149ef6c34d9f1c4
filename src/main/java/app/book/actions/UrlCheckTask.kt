package app.book.actions

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.context.AppContextHolder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * True when the export path url (a folder path, or a content:// tree as the folder picker gives it) is no folder a
 * book can be written to, so the book is skipped; mask is the call's default-argument mask.
 */
class UrlCheckTask(private val url: String, completion: Continuation<*>?, mask: Int) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (url.startsWith("content://")) {
            val tree = DocumentFile.fromTreeUri(AppContextHolder.get(), Uri.parse(url))
            return tree == null || !tree.isDirectory || !tree.canWrite()
        }
        val folder = File(url)
        return !folder.isDirectory || !folder.canWrite()
    }
}
