package reader

import uv.pn.tn.data.entities.Book

/** The book the reader has open, how it was opened and the message it shows in place of a page. */
object ReadBook {
    @JvmField
    var inBookshelf = true
    @JvmField
    var chapterChanged = false
    @JvmField
    var book: Book? = null
    @JvmField
    var chapterSize = 0
    @JvmField
    var text: String? = null

    @JvmStatic
    fun setMessage(message: String?) {
        text = message
    }
}
