/*
 * Implements several single-method callbacks from Media3, OkHttp, libarchive, AndroidX and the
 * app's dialogs in one class, and each override casts target and extra to the types it needs. The
 * analytics invoke and accept overrides pass media load data on to listeners, onApplyWindowInsets
 * wraps a function-based insets listener, and onRead feeds an in-memory stream to libarchive.
 * authenticate answers proxy challenges, and onMenuItemClick handles the source popup menus of two
 * adapters. Because every override casts, a handler must be built with the target and extra types
 * that its registered callback expects.
 */
package io.cursor

import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.core.view.WindowInsetsCompat
import alerts.RouteUtils
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import changesource.BookSourceAdapter
import changesource.BookSourceDialog
import changesource.ChangeSourceAction
import changesource.ChapterSourceAdapter
import changesource.ChapterSourceDialog
import changesource.DeleteSourceAction
import changesource.EditSourceRequest
import changesource.SourceOrderTask
import com.duoduo.books.novel.R
import coroutine.ApplicationOwner
import edittext.EditTextCallback
import input.InputConfig
import kotlin.jvm.internal.Ref
import me.zhanghai.android.libarchive.Archive
import me.zhanghai.android.libarchive.ArchiveException
import androidx.appcompat.widget.PopupMenu
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import payloads.AdapterPayload
import reader.CurrentBookHolder
import app.booksource.util.AppUtils
import uv.pn.tn.data.entities.SearchBook
import viewext.ViewUtils
import viewtask.ViewRunnable
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Shared implementation of several single-method callbacks. [target] and [extra] are the
 * captured values; [kind] selects the variant of the menu handler.
 */
class BookSourceHandler(val target: Any, val kind: Int, val extra: Any) :
    EditTextCallback,
    ListenerSet.Event<Any>,
    Consumer<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    Authenticator,
    androidx.core.view.OnApplyWindowInsetsListener,
    Archive.ReadCallback<Any?>,
    PopupMenu.OnMenuItemClickListener {

    override fun invoke(p0: Any) {
        val self = target as AnalyticsListener.EventTime
        val ctx = extra as MediaLoadData
        val parent = p0 as Oo1Oo.lIoIol1oOI_2
        // Events without a media period are ignored. In Media3's track-type constants, 0 is
        // default, 1 audio, 2 video and 3 text.
        val blocks = self.mediaPeriodId ?: return
        val format = ctx.trackFormat
        val id = parent.IIlO1l.getSessionForMediaPeriodId(self.timeline, blocks)
        val task = Ol1Oo1OOIooo.OI111OO1l_2(id, format)
        // Types 0 and 2 share the same slot; other types are ignored.
        when (ctx.trackType) {
            0, 2 -> parent.lloI1oIO = task
            1 -> parent.IllloIoloO = task
            3 -> parent.oOl11loI = task
        }
    }

    /**
     * Runs once for each registered listener, and each one gets the dispatcher's window index and
     * media period id along with the captured load data.
     */
    override fun accept(p0: Any) {
        val self = target as MediaSourceEventListener.EventDispatcher
        val ctx = extra as MediaLoadData
        (p0 as MediaSourceEventListener).onDownstreamFormatChanged(self.windowIndex, self.mediaPeriodId, ctx)
    }

    override fun onApplyWindowInsets(view: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        val self = target as Function2<Any?, Any?, Any?>
        val vg = extra as View
        // The wrapped function computes the result, and those insets are returned unchanged after
        // the optional repost below.
        val layout = self.invoke(view, p1) as WindowInsetsCompat
        // A post to the view is queued only when ViewUtils.needsLayoutRepost is set and the view
        // still has a layout request pending.
        if (ViewUtils.needsLayoutRepost && vg.isLayoutRequested) {
            vg.post(ViewRunnable(vg, 1))
        }
        return layout
    }

    /**
     * Reads the next chunk into the buffer's backing array, so the buffer must be array-backed.
     * The limit marks how many bytes are valid, and null reports the end of the stream: with an
     * 8192-byte buffer and 10000 bytes of input, calls return limits of 8192 and then 1808, then
     * null.
     */
    override fun onRead(archive: Long, clientData: Any?): ByteBuffer? {
        val buffer = target as ByteBuffer
        val ins: InputStream = extra as ByteArrayInputStream
        (buffer as Buffer).clear()
        // An IOException is rethrown as an ArchiveException with a fixed error code, keeping the
        // original as its cause.
        val read = try {
            ins.read(buffer.array())
        } catch (e: IOException) {
            throw ArchiveException(-30, "InputStream.read", e)
        }
        if (read != -1) {
            (buffer as Buffer).limit(read)
            return buffer
        }
        return null
    }

    override fun onEditText(p0: EditText) {
        val self = target as Context
        val cb = extra as InputConfig
        // Tints the field with the context's content color before passing it to the input config's
        // own callback, if one is set.
        ViewUtils.tintEditText(p0, AppUtils.getContentColor(self))
        cb.editTextCallback?.onEditText(p0)
    }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        // Kind 2 serves the chapter source list and any other kind the book source list. Both
        // branches return true, so every click counts as handled, even for item IDs not listed.
        when (kind) {
            2 -> {
                val self = target as ChapterSourceAdapter
                val callback = self.callback
                val searchBook = extra as SearchBook
                when (p0.itemId) {
                    R.id.menu_top_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        // The first SourceOrderTask argument selects the action: 2 here, 0 for
                        // menu_bottom_source and 1 for menu_disable_source.
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(2, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_bottom_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(0, viewModel, null, searchBook), 31)
                    }

                    // The chapter dialog launches the editor with 0 as the request's second value,
                    // while the book dialog uses 1.
                    R.id.menu_edit_source -> (callback as ChapterSourceDialog).editSourceLauncher
                        .launch(EditSourceRequest(searchBook, 0))

                    R.id.menu_disable_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(1, viewModel, null, searchBook), 31)
                    }

                    // In this list, deletion goes through an alert carrying DeleteSourceAction
                    // instead of running at once.
                    R.id.menu_delete_source -> RouteUtils.showAlert(
                        self.context,
                        R.string.draw,
                        null,
                        DeleteSourceAction(self, searchBook, 0)
                    )
                }
                return true
            }

            else -> {
                val self = target as BookSourceAdapter
                val callback = self.callback
                val searchBook = extra as SearchBook
                when (p0.itemId) {
                    R.id.menu_top_source -> {
                        val viewModel = (callback as BookSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(2, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_bottom_source -> {
                        val viewModel = (callback as BookSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(0, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_edit_source -> (callback as BookSourceDialog).editSourceLauncher
                        .launch(EditSourceRequest(searchBook, 1))

                    R.id.menu_disable_source -> {
                        val viewModel = (callback as BookSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(1, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_delete_source -> {
                        // Here the source is deleted at once, without an alert.
                        val dialog = callback as BookSourceDialog
                        dialog.viewModel().deleteSource(searchBook)
                        // If the deleted source is the one the open book came from, a replacement
                        // is chosen automatically. It uses the current book's type, or null when
                        // the dialog's callback holds no current book.
                        if (dialog.oldBookUrl() == searchBook.bookUrl) {
                            val viewModel = dialog.viewModel()
                            val type = (dialog.callback() as CurrentBookHolder?)?.currentBook()?.type
                            viewModel.autoChangeSource(type, ChangeSourceAction(dialog, 1))
                        }
                        // The whole list is refreshed: with 5 items pos is 4, so rows 0 to 4 get
                        // the UPDATE payload. An empty list gives pos -1, and nothing is notified.
                        // Any exception from the notify is caught and ignored.
                        val pos = self.getItemCount() - 1
                        val payload = AdapterPayload.UPDATE
                        runCatching {
                            val count = self.getItemCount()
                            if (count > 0 && pos >= 0 && pos < count) {
                                self.notifyItemRangeChanged(0, pos + 1, payload)
                            }
                        }
                    }
                }
                return true
            }
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val self = target as Ref.ObjectRef<*>
        val ctx = extra as Ref.ObjectRef<*>
        // Both credentials are read from the refs at each challenge, so values assigned to them
        // after this handler is built are the ones used.
        val credential = Credentials.basic(self.element as String, ctx.element as String)
        // The original request is sent again with a Basic Proxy-Authorization header, whatever the
        // route is.
        return response.request.newBuilder().header("Proxy-Authorization", credential).build()
    }

    /**
     * Combines the flag set with the captured lO1IIIlIl value into AnalyticsListener.Events and
     * delivers it, with the captured player, to the listener.
     */
    override fun invoke(p0: Any, p1: FlagSet) {
        val self = target as Oo1Oo.l111I1OOlI_2
        val ctx = extra as Player
        (p0 as Oo1Oo.lIoIol1oOI_2).onEvents(
            ctx,
            AnalyticsListener.Events(p1, self.lO1IIIlIl)
        )
    }
}
