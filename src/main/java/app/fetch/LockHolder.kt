package app.fetch

import app.webdav.BasicAuth
import app.webdav.WebDavService
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.Server

/**
 * The backup on the server that [config] names, in the files the backup import reads
 * (MultiActionHandler kind 4): [save] writes the local books, book sources and replace rules as
 * myBookShelf.json, myBookSource.json and myBookReplaceRule.json, one save at a time; [restore]
 * brings those files back into a local folder.
 */
class LockHolder(private val config: Server.WebDavConfig) {
    private val lock = Mutex()

    suspend fun save(): Boolean = lock.withLock {
        val db = AppDatabase.getInstance()
        val files = withContext(Dispatchers.IO) {
            mapOf(
                "myBookShelf.json" to db.bookDao().getAllBooks(),
                "myBookSource.json" to db.getBookSourceDao().getAllBookSources(),
                "myBookReplaceRule.json" to db.getRuleDao().getAll()
            )
        }
        files.all { (name, list) -> file(name).upload(Gson().toJson(list).toByteArray(Charsets.UTF_8), "application/json") }
    }

    /** Downloads the server's backup files into [dir]. */
    suspend fun restore(dir: File): File {
        for (name in names) file(name).download(File(dir, name).path, 0)
        return dir
    }

    private fun file(name: String) = WebDavService(config.url.trimEnd('/') + "/" + name, BasicAuth(config))

    private companion object {
        val names = listOf("myBookShelf.json", "myBookSource.json", "myBookReplaceRule.json")
    }
}
