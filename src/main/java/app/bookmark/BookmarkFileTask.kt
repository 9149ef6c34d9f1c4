/*
 * Writes all bookmarks from the bookmark DAO to a chosen document: pretty-printed JSON when mode
 * is 0, Markdown otherwise. The file is opened in truncate mode, so its old content is replaced.
 */
package app.bookmark

import android.net.Uri
import application.ApplicationHolder
import com.google.gson.GsonBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uv.pn.tn.data.AppContainer

/** Writes every bookmark to the file at [uri]: [mode] 0 as JSON, any other as Markdown. */
class BookmarkFileTask(
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val bookmarks = AppContainer.getInstance().bookmarkDao.all
        val text = if (mode == 0) {
            GsonBuilder().setPrettyPrinting().create().toJson(bookmarks)
        } else {
            buildString {
                var book: String? = null
                // A book heading is written only when the name and author differ from the previous
                // bookmark's, so one book's bookmarks must come in sequence to share a heading;
                // for example, A, A, B gives two headings.
                for (bookmark in bookmarks) {
                    val title = "${bookmark.bookName} ${bookmark.bookAuthor}"
                    if (title != book) {
                        book = title
                        append("## ").append(title).append("\n\n")
                    }
                    append("#### ").append(bookmark.chapterName).append("\n\n")
                    append("###### ").append(bookmark.content).append("\n\n")
                }
            }
        }
        ApplicationHolder.get().contentResolver.openOutputStream(uri, "wt")!!.use { it.write(text.toByteArray()) }
        return Unit
    }
}
