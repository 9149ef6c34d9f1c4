/*
 * Runs one of three jobs chosen by kind. Kind 0 checks a url on Dispatchers.Default and has the
 * BookScreen skip or export the book at the index. Kind 1 loads a chapter's text into
 * PlaybackController2 between start and finish calls. Any other kind polls the database for a
 * chapter.
 */
package app.book.actions

import activity.BookDownloadActivity
import app.reader.PlaybackController2
import app.coroutines.ClickTracker
import app.adapters.Tag2
import app.content.BookContentStore
import app.context.AppContextHolder
import app.data.DatabaseProvider
import app.screens.BookScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChapterContentLoader(private val kind: Int, private val bookId: Int, private val url: String?, private val target: BookScreen?) : suspend (CoroutineScope) -> Any? { suspend operator fun invoke(): Any? = when (kind) {
        0 -> loadWithTarget()
        1 -> loadAll()
        else -> retryChapter()
    }

    /** Exports the book at index of screen to the path url (kind 0); completion is unused. */
    constructor(url: String?, screen: BookDownloadActivity, index: Int, completion: Continuation<*>?) : this(0, index, url, screen)

    /**
     * Lets the object be passed wherever a suspend (CoroutineScope) -> Any? block is expected; the
     * scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    private suspend fun loadWithTarget() {
        val screen = this.target
        val index = this.bookId
        val url = this.url
        if (url == null || url.isEmpty()) {
            screen!!.skipChapter(index)
            return
        }
        // A true result from UrlCheckTask leads to skipChapter, and a false result leads to one of
        // the two exports.
        val handled = withContext(Dispatchers.Default, UrlCheckTask(url, null, 0))
        if (!handled) {
            val customEnabled = ClickTracker.getPrefBoolean(AppContextHolder.get(), "enableCustomEx", false)
            // exportCustom needs enableCustomEx set (default false) and exportT equal to 1; any
            // other combination uses exportDefault.
            if (customEnabled && ClickTracker.getPrefInt(0, AppContextHolder.get(), "exportT") == 1) {
                screen!!.exportCustom(index, url)
                return
            }
            screen!!.exportDefault(index, url)
            return
        }
        screen!!.skipChapter(index)
    }

    private suspend fun loadAll() {
        val index = this.bookId
        // When startLoading returns false, the method stops here, so finishLoading is called only
        // after a successful start.
        if (!PlaybackController2.startLoading(index)) {
            return
        }
        try {
            val book = PlaybackController2.book!!
            val bookUrl = book.bookUrl
            val chapter = DatabaseProvider.getDatabase().getBookChapterDao().getChapter(index, bookUrl)!!
            var content = BookContentStore.getContent(book, chapter)
            // Stored content is preferred; content is fetched only when BookContentStore returns
            // null.
            if (content == null) {
                content = PlaybackController2.fetchContent(chapter)
            }
            PlaybackController2.applyContent(book, chapter, content)
        } catch (e: java.lang.Exception) {
            Tag2.log("加载正文出错\n" + e.getLocalizedMessage())
        } finally {
            PlaybackController2.finishLoading(index)
        }
    }

    private suspend fun retryChapter(): Any? {
        val index = this.bookId
        val url = this.url
        var chapter = DatabaseProvider.getDatabase().getBookChapterDao().getChapter(index, url)
        var attempts = 0
        // Poll once a second, at most 30 times, until the chapter is stored
        while (chapter == null && attempts < 30) {
            delay(1000L)
            chapter = DatabaseProvider.getDatabase().getBookChapterDao().getChapter(index, url)
            // Example: a chapter stored 2.5 s after the first lookup is found on the third poll;
            // if none appears after 30 polls, about 30 s, null is returned.
            attempts++
        }
        return chapter
    }}
