package bj

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.fetch.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uv.pn.tn.data.AppDatabase
import uv.pn.tn.data.entities.Book
import uv.pn.tn.model.remote.RemoteBook
import java.io.File

/** The remote-book screen: the book files in the "books" folder of the WebDAV server. */
open class CW : AppCompatActivity() {
    /** The server whose books folder this screen shows. */
    @JvmField
    var server: Dispatchers? = null

    /** Downloads [book] into the app's books folder and puts it on the shelf under its file name. */
    fun addToBookshelf(book: RemoteBook) {
        val server = server ?: return
        lifecycleScope.launch {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                val booksDir = File(filesDir, "books")
                val file = File(booksDir, book.filename)
                if (!file.canonicalPath.startsWith(booksDir.canonicalPath + File.separator)) return@withContext
                file.parentFile?.mkdirs()
                file.writeBytes(server.fetchPage(book.filename))
                val shelved = Book()
                shelved.bookUrl = file.path
                shelved.name = file.nameWithoutExtension
                AppDatabase.getInstance().bookDao.insertBooks(shelved)
            }
        }
    }
}
