package playback

import app.reader.PlaybackController
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book

/** The audio-book playback state (PlaybackController) under the name the player's loops use. */
object Reader {
    /** The position in the chapter, in milliseconds; play_ starts from it. */
    var progress: Int
        get() = PlaybackController.pageOffset
        set(value) { PlaybackController.pageOffset = value }

    fun stop() = PlaybackController.stopService()

    /** Stores the book with the chapter and position played and the time it was last played. */
    fun saveProgress() {
        val book = PlaybackController.currentBook as? Book ?: return
        book.durChapterTime = System.currentTimeMillis()
        book.durChapterIndex = PlaybackController.currentIndex
        book.durChapterPos = progress
        AppContainer.getDatabase().bookDao.updateBooks(book)
    }
}
