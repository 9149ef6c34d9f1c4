package changesource

import android.app.Application
import app.chapter.BookRepository
import app.functions.Action1
import coroutine.ApplicationOwner
import uv.pn.tn.data.entities.SearchBook

/** Runs the change-source dialog's source menu on the dialog's list ([repository]). */
class ChangeSourceViewModel(application: Application, val repository: BookRepository) : ApplicationOwner(application) {

    /** The row leaves the list and its book source is deleted. */
    fun deleteSource(searchBook: SearchBook) {
        repository.removeBook(searchBook)
    }

    /** The first listed book of [type] (any type when null) goes to [onPicked]. */
    fun autoChangeSource(type: Int?, onPicked: Action1) = repository.loadByType(type, onPicked)
}
