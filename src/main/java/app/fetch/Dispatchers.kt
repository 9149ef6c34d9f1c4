package app.fetch

import androidx.preference.PreferenceManager
import app.adapters.ChapterRepository
import app.webdav.BasicAuth
import app.webdav.WebDavResource
import app.webdav.WebDavService
import application.ApplicationHolder
import com.google.gson.Gson
import java.io.File
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookProgress
import uv.pn.tn.data.entities.Server
import uv.pn.tn.model.BookCover
import kotlinx.coroutines.withContext

/**
 * WebDAV backup of the rule data kept in files (the big rule variables under ruleData/book and
 * ruleData/rss, see [AppStorage]) on the server that [config] names: [listFiles] writes them to
 * the server, [fetchFiles] brings the server's copies back. [sync] keeps a book's reading position
 * in step with the server's copy. [loadBooks] and [processBooks] bring the server's bookshelf
 * backup (myBookShelf.json) to the local shelf, [loadCover] its cover rule (coverRule.json), and
 * [loadPages] and [fetchPage] reach the book files kept in its "books" folder.
 */
class Dispatchers(
    private val config: Server.WebDavConfig,
    private val bookDir: File,
    private val rssDir: File
) {

    /** Uploads every file of bookDir and rssDir to [folder] (default "ruleData") on the server; returns how many. */
    suspend fun listFiles(folder: String?): Int {
        val callback = BasicAuth(config)
        var count = 0
        WebDavService(config.url.trimEnd('/') + "/" + encode(folder ?: "ruleData") + "/", callback).makeDir()
        for ((name, dir) in listOf("book" to bookDir, "rss" to rssDir)) {
            val remote = remoteDir(folder, name, callback)
            remote.makeDir()
            val files = dir.listFiles() ?: continue
            for (file in files) {
                if (file.isFile && WebDavService(remote.url.toString() + encode(file.name), callback).putFile(file, true)) {
                    count++
                }
            }
        }
        return count
    }

    /** Downloads the server's copies under [folder] (default "ruleData") into bookDir and rssDir; returns how many. */
    suspend fun fetchFiles(folder: String?): Int {
        val callback = BasicAuth(config)
        var count = 0
        for ((name, dir) in listOf("book" to bookDir, "rss" to rssDir)) {
            for (resource in remoteDir(folder, name, callback).list()) {
                resource.download(File(dir, resource.displayName).path, 0)
                count++
            }
        }
        return count
    }

    /** [fetchFiles] of the default folder, its count or its failure as a Result. */
    @JvmName("fetchRules")
    suspend fun fetchRules(): Result<Int> = runCatching { fetchFiles(null) }

    /**
     * Reading-progress sync of one book through <[folder] (default "bookProgress")>/<name>_<author>.json:
     * the further of [progress] and the server's copy (chapter, then position in it) is kept on
     * the server and returned, for the reader to apply.
     */
    suspend fun sync(progress: BookProgress, folder: String?): BookProgress {
        val callback = BasicAuth(config)
        val dir = WebDavService(config.url.trimEnd('/') + "/" + encode(folder ?: "bookProgress") + "/", callback)
        dir.makeDir()
        val name = "${progress.name}_${progress.author}.json"
        val file = WebDavService(dir.url.toString() + encode(name), callback)
        if (dir.list().any { it.displayName == name }) {
            val remote = gson.fromJson(String(file.read(), Charsets.UTF_8), BookProgress::class.java)
            if (remote.durChapterIndex > progress.durChapterIndex ||
                remote.durChapterIndex == progress.durChapterIndex && remote.durChapterPos > progress.durChapterPos
            ) {
                return remote
            }
        }
        file.upload(gson.toJson(progress).toByteArray(Charsets.UTF_8), "application/json")
        return progress
    }

    /** The books of the server's bookshelf backup (myBookShelf.json); empty when there is none. */
    suspend fun loadBooks(): List<Book> {
        val callback = BasicAuth(config)
        val root = WebDavService(config.url.trimEnd('/') + "/", callback)
        if (root.list().none { it.displayName == "myBookShelf.json" }) return emptyList()
        val json = String(WebDavService(root.url.toString() + "myBookShelf.json", callback).read(), Charsets.UTF_8)
        return gson.fromJson(json, Array<Book>::class.java).toList()
    }

    /**
     * Puts [book] into the book table that [repository] gives; a stored book of the same URL is
     * replaced only when [overwrite]. Whether the book was written.
     */
    suspend fun saveBook(book: Book, overwrite: Boolean, repository: () -> ChapterRepository): Boolean =
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            val dao = repository()
            if (!overwrite && dao.getBookByUrl(book.bookUrl) != null) return@withContext false
            dao.insertBooks(book)
            true
        }

    /** Restores the server's bookshelf backup: every book the local shelf lacks is added; returns how many. */
    suspend fun processBooks(): Int {
        var count = 0
        for (book in loadBooks()) {
            if (saveBook(book, false) { AppDatabase.getInstance().bookDao() }) count++
        }
        return count
    }

    /** The server's cover rule (coverRule.json), kept as the "coverRule" preference that [BookCover] reads. */
    @JvmName("loadCover")
    suspend fun loadCover(): Result<BookCover.CoverRule> = runCatching {
        val json = String(WebDavService(config.url.trimEnd('/') + "/coverRule.json", BasicAuth(config)).read(), Charsets.UTF_8)
        val rule = gson.fromJson(json, BookCover.CoverRule::class.java)
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit()
            .putString("coverRule", gson.toJson(rule)).apply()
        rule
    }

    /** The book files in the server's "books" folder. */
    suspend fun loadPages(): List<WebDavResource> = booksDir(BasicAuth(config)).list()

    /** The content of the book file [name] in the server's "books" folder. */
    suspend fun fetchPage(name: String): ByteArray {
        val callback = BasicAuth(config)
        return WebDavService(booksDir(callback).url.toString() + encode(name), callback).read()
    }

    private fun booksDir(callback: BasicAuth): WebDavService =
        WebDavService(config.url.trimEnd('/') + "/books/", callback)

    private fun remoteDir(folder: String?, name: String, callback: BasicAuth): WebDavService =
        WebDavService(config.url.trimEnd('/') + "/" + encode(folder ?: "ruleData") + "/" + name + "/", callback)

    private fun encode(name: String): String =
        java.net.URLEncoder.encode(name, Charsets.UTF_8).replace("+", "%20")

    private companion object {
        val gson = Gson()
    }
}
