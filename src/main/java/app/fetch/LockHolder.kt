package app.fetch

import app.webdav.BasicAuth
import app.webdav.WebDavService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.Server

/**
 * The bookshelf backup on the server that [config] names: [save] writes the local books as its
 * bookshelf.json (which [Dispatchers.loadBooks] reads back), one save at a time.
 */
class LockHolder(private val config: Server.WebDavConfig) {
    private val lock = Mutex()

    suspend fun save(): Boolean = lock.withLock {
        val books = withContext(Dispatchers.IO) { AppDatabase.getInstance().bookDao().getAllBooks() }
        WebDavService(config.url.trimEnd('/') + "/bookshelf.json", BasicAuth(config))
            .upload(Gson().toJson(books).toByteArray(Charsets.UTF_8), "application/json")
    }
}
