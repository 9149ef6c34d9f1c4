package app.chapter

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** The change-source dialog: its model's search, the rows its list shows and whether a search runs. */
open class ChapterController(@JvmField val model: ChapterModel) : DialogFragment() {
    @JvmField
    val mSource = model.mSource

    @JvmField
    val searching = MutableLiveData<Boolean>()

    fun state(): ChapterModel.State = model.state()
}
