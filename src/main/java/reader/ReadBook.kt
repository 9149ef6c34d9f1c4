package reader

import app.reader.PlaybackController2
import uv.pn.tn.data.entities.Book

/**
 * How the reader was opened and the message it shows in place of a page; the open book itself is
 * PlaybackController2's, which these forward to.
 */
object ReadBook {
    @JvmField
    var inBookshelf = true
    @JvmField
    var chapterChanged = false
    @JvmField
    var text: String? = null

    /** The open book; setting one opens it (BookReader.resetData). */
    @JvmStatic
    var book: Book?
        get() = PlaybackController2.book
        set(value) {
            if (value != null) BookReader.INSTANCE.resetData(value) else PlaybackController2.book = null
        }

    /** The number of chapters of the open book. */
    @JvmStatic
    var chapterSize: Int
        get() = PlaybackController2.pageCount + 1
        set(value) {
            PlaybackController2.pageCount = value - 1
        }

    @JvmStatic
    fun setMessage(message: String?) {
        text = message
    }
}
