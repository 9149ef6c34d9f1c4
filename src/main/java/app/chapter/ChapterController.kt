package app.chapter

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import changesource.ChangeSourceViewModel
import changesource.EditSourceRequest
import reader.CurrentBookHolder
import uv.pn.tn.data.entities.SearchBook

/** The change-source dialog: its model's search, the rows its list shows and whether a search runs. */
open class ChapterController(@JvmField val model: ChapterModel) : DialogFragment(), BookController {
    @JvmField
    val mSource = model.mSource

    @JvmField
    val searching = MutableLiveData<Boolean>()

    fun state(): ChapterModel.State = model.state()

    private var sourceViewModel: ChangeSourceViewModel? = null

    /** Runs the rows' source menu on the list. */
    fun viewModel(): ChangeSourceViewModel =
        sourceViewModel ?: ChangeSourceViewModel(requireActivity().application, model).also { sourceViewModel = it }

    /** Opens the source screen on a row's source. */
    val editSourceLauncher: ActivityResultLauncher<EditSourceRequest> =
        registerForActivityResult(EditSourceRequest.Contract) {}

    /** The book URL of the source the book is read from now. */
    fun oldBookUrl(): String = model.book.bookUrl

    /** The screen that holds the book, or null. */
    fun callback(): CurrentBookHolder? = activity as? CurrentBookHolder

    override fun getLoader(): BookRepository = model

    override fun getCurrentBookUrl(): String = oldBookUrl()

    override fun getBookHolder(): BookHolder? = callback()

    override fun changeTo(searchBook: SearchBook) {
        callback()?.changeTo(searchBook)
        dismissAllowingStateLoss()
    }
}
