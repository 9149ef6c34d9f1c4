package app.chapter

import app.adapters.ChapterAdapter
import kotlinx.coroutines.flow.Flow
import uv.pn.tn.data.entities.BookChapter

/**
 * A screen's chapter list as the chapter pipeline (PageLoadingLambda) fills it: it loads the
 * chapters, filters them by [chapterSource]'s key and publishes them into [chapters].
 */
abstract class ChapterOwner {
    /** The key the chapter titles are filtered by; a blank key keeps every chapter. */
    abstract val chapterSource: Flow<String>

    /** The chapters shown. */
    @JvmField
    val chapters: MutableList<BookChapter> = ArrayList()

    /** Sends the chapters to the callback flow that set it, while that flow is collected. */
    @JvmField
    var chapterAdapter: ChapterAdapter? = null

    abstract fun loadChapters(): List<BookChapter>

    /** Called when the chapters shown are none. */
    abstract fun onEmpty()
}
