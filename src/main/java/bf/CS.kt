package bf

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.book.task.BookTaskCoroutine
import app.book.task.ReadBookViewModel
import app.book.task.ReaderDispatchTask
import app.book.ui.BookActionFunction
import app.chapter.ChapterController
import app.coroutines.ClickTracker
import app.coroutines.Splitter
import app.data.repo.BookDataSource
import app.fetch.BackgroundExecutors
import app.font.FontSettingsFragment
import app.reader.PageRecycler
import app.reader.PageWindowPrefetch
import app.reader.PlaybackController2
import app.screen.ReadScreen
import app.ui.binding.ConstraintOneBinding
import com.duoduo.books.novel.R
import e.PageView
import f.ReaderPresenter
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.runBlocking
import reader.BookReader
import reader.CurrentBookHolder
import reader.ReadBook
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookProgress
import uv.pn.tn.data.entities.SearchBook
import views.ContentView
import wx.vi.ic.TextChapter

/**
 * The reader: opens the book its Intent names ("bookUrl", "inBookshelf", "chapterChanged") through
 * its view model, shows the current chapter's pages in its content view and turns them by a tap
 * (left half back, right half on) or a swipe, moving to the chapter before or after at either end.
 * Where reading stands is stored on the book at each turn.
 */
open class CS : AppCompatActivity(), ReadScreen, CurrentBookHolder {
    private val screenBinding by lazy {
        val content = ContentView(this)
        val root = ConstraintLayout(this)
        root.addView(content, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ConstraintOneBinding(root, content)
    }

    /** The chapter's page shown, with the pages before and after it. */
    val pageView by lazy { PageView(this) }

    /** The index of the shown page in the current chapter. */
    var pageIndex = 0

    /** Whether the chapter loading next opens at its last page (turning back into it). */
    private var toLast = false
    private val presenter = ReaderPresenter(this)
    private val main = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screenBinding.root)
        screenBinding.contentView.addView(pageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        PlaybackController2.screen = this
        ClickTracker.getPrefs(this).getString("fontF", null)?.let { FontSettingsFragment.applyTo(pageView, it) }
        val gestures = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (e.x < pageView.width / 2f) prevPage() else nextPage()
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (velocityX < 0) nextPage() else prevPage()
                return true
            }
        })
        pageView.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
        val viewModel = getViewModel()
        background {
            runBlocking { BookTaskCoroutine(intent, viewModel, 0).invoke(null) }
            val synced = syncedProgress()
            main.post {
                title = PlaybackController2.book?.name
                if (synced != null) BookActionFunction(18).invoke(synced)
                else if (ReadBook.text != null) showPages() else loadChapter()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (PlaybackController2.screen === this) PlaybackController2.screen = null
    }

    fun getBinding(): ConstraintOneBinding = screenBinding

    fun getViewModel(): ReadBookViewModel = ViewModelProvider(this)[ReadBookViewModel::class.java]

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_read, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_refresh -> background {
                ReaderDispatchTask(presenter, 2).invoke()
                main.post { loadChapter() }
            }
            R.id.menu_prev_chapter -> moveChapter(false, false)
            R.id.menu_next_chapter -> moveChapter(true, false)
            R.id.menu_chapter_list -> ReaderDispatchTask(presenter, 3).invoke()
            R.id.menu_search_content -> ReaderPresenter.openSearch(presenter)
            R.id.menu_change_source -> ReaderPresenter.changeSource(presenter, false)
            R.id.menu_read_aloud -> app.reader.ReadAloudDialog().show(supportFragmentManager, "readAloud")
            R.id.menu_read_style -> app.font.FontSettingsFragment().show(supportFragmentManager, "readStyle")
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** A progress synced from elsewhere: its chapter is opened at its position. */
    override fun applyProgress(progress: BookProgress) {
        PlaybackController2.currentPage = progress.durChapterIndex
        PlaybackController2.readPosition = progress.durChapterPos
        loadChapter()
    }

    /** With WebDAV set up (an address given), the server's progress of the open book where it is further on than the book's; a failure is shown. */
    private fun syncedProgress(): BookProgress? {
        val book = PlaybackController2.book ?: return null
        val progress = try {
            val server = AppContainer.getInstance().getServerDao().getFirst()
            val config = server?.takeUnless { it.webDavConfig?.url.isNullOrBlank() }?.folderConfig ?: return null
            runBlocking { BookDataSource(config).loadBookProgress(book) }
        } catch (e: Exception) {
            main.post { Splitter.showToast(this, e.localizedMessage) }
            null
        } ?: return null
        val later = progress.durChapterIndex > book.durChapterIndex ||
            progress.durChapterIndex == book.durChapterIndex && progress.durChapterPos > book.durChapterPos
        return if (later) progress else null
    }

    override fun getBook(): Book? = PlaybackController2.book

    /** The book moves to the source of searchBook, where it is opened again. */
    override fun changeTo(searchBook: SearchBook) {
        val book = getBook() ?: return
        ChapterController.changeSource(this, book, searchBook) {
            background {
                ReadBookViewModel.initBook(getViewModel(), book)
                main.post { loadChapter() }
            }
        }
    }

    override fun openChapter(index: Int, position: Int) {
        PlaybackController2.currentPage = index
        PlaybackController2.readPosition = position
        loadChapter()
    }

    /** The next page; after the chapter's last, the next chapter. */
    fun nextPage() {
        val chapter = PlaybackController2.textChapter
        if (chapter != null && pageIndex + 1 < chapter.pages.size) turnTo(chapter, pageIndex + 1)
        else if (PlaybackController2.currentPage < PlaybackController2.pageCount) moveChapter(true, false)
    }

    /** The page before; before the chapter's first, the chapter before at its last page. */
    fun prevPage() {
        val chapter = PlaybackController2.textChapter
        if (chapter != null && pageIndex > 0) turnTo(chapter, pageIndex - 1)
        else if (PlaybackController2.currentPage > 0) moveChapter(false, true)
    }

    /** Moves to the next chapter or the one before and shows it, at its last page when atLast. */
    fun moveChapter(next: Boolean, atLast: Boolean) {
        if (next) BookReader.INSTANCE.moveToNext(false) else BookReader.INSTANCE.moveToPrevious(false)
        toLast = atLast
        loadChapter()
    }

    /** Loads the current chapter, lays it out and shows it at the read position. */
    private fun loadChapter() {
        BookReader.INSTANCE.loadContent(false) {
            val chapter = PlaybackController2.textChapter
            pageIndex = when {
                chapter == null -> 0
                toLast -> chapter.pages.size - 1
                else -> maxOf(0, chapter.pages.indexOf(chapter.getPageByReadPos(PlaybackController2.readPosition)))
            }
            toLast = false
            if (chapter != null) PlaybackController2.readPosition = pageStart(chapter, pageIndex)
            showPages()
            PlaybackController2.saveRead()
            prefetch(true)
        }
    }

    private fun turnTo(chapter: TextChapter, index: Int) {
        val last = pageIndex
        pageIndex = index
        PlaybackController2.readPosition = pageStart(chapter, index)
        showPages()
        PageRecycler(index, last).run()
        PlaybackController2.saveRead()
        prefetch(index > last)
    }

    private fun pageStart(chapter: TextChapter, index: Int) = chapter.pages.take(index).sumOf { it.text.length }

    /** Shows the page at pageIndex with its neighbours, or the open book's message in its place. */
    private fun showPages() {
        val chapter = PlaybackController2.textChapter
        pageView.prevPage.setPage(chapter?.getPage(pageIndex - 1), null)
        pageView.curPage.setPage(chapter?.getPage(pageIndex), ReadBook.text)
        pageView.nextPage.setPage(chapter?.getPage(pageIndex + 1), null)
        val book = PlaybackController2.book ?: return
        supportActionBar?.subtitle = AppContainer.getInstance().chapterDao().getChapter(PlaybackController2.currentPage, book.bookUrl)?.title
    }

    /** Loads the chapters around the current one ahead of reading, in the direction of reading. */
    private fun prefetch(forward: Boolean) = background {
        runBlocking { PageWindowPrefetch(if (forward) 0 else 1).prefetch() }
    }

    private fun background(block: () -> Unit) = (BackgroundExecutors.executor.value as ExecutorService).execute(block)
}
