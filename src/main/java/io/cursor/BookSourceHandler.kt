package io.cursor

import I1OIOIll.Oo1I11oIl_2
import I1OIOIll.lOO1l1Iloo_2
import I1OIOIll.lOoI11ollIO_2
import OlO1OOo.IloI_2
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
import oOl11loI.oooo1Oo_2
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
    l1oooOIOO1.lIoIol1oOI_2,
    l1oooOIOO1.oloOo_2,
    l1oooOIOO1.Oo1o1o1l11II_2,
    Authenticator,
    OlO1OOo.oOl11loI_2,
    Archive.ReadCallback<Any?>,
    oooo1Oo_2 {

    override fun IIllIol(p0: Any?) {
        val self = target as Oo1Oo.lIolI11Ooo1_2
        val ctx = extra as lOO1l1Iloo_2
        val parent = p0 as Oo1Oo.lIoIol1oOI_2
        val blocks = self.I1lIoIoll1l ?: return
        val format = ctx.IIlO1l
        val id = parent.IIlO1l.IIlO1l(self.IIllIol, blocks)
        val task = Ol1Oo1OOIooo.OI111OO1l_2(id, format)
        // Types 0 and 2 share the same slot; other types are ignored.
        when (ctx.IIllIol) {
            0, 2 -> parent.lloI1oIO = task
            1 -> parent.IllloIoloO = task
            3 -> parent.oOl11loI = task
        }
    }

    override fun accept(p0: Any?) {
        val self = target as Oo1I11oIl_2
        val ctx = extra as lOO1l1Iloo_2
        (p0 as lOoI11ollIO_2).oIlo1O1olo(self.lIolI11Ooo1, self.IIllIol, ctx)
    }

    override fun oloOo(view: View, p1: IloI_2?): IloI_2? {
        val self = target as Function2<Any?, Any?, Any?>
        val vg = extra as View
        val layout = self.invoke(view, p1) as IloI_2?
        if (ViewUtils.needsLayoutRepost && vg.isLayoutRequested) {
            vg.post(ViewRunnable(vg, 1))
        }
        return layout
    }

    /**
     * The same buffer is reused on every call, so each result is valid only until the next read.
     */
    override fun onRead(archive: Long, clientData: Any?): ByteBuffer? {
        val buffer = target as ByteBuffer
        val ins: InputStream = extra as ByteArrayInputStream
        (buffer as Buffer).clear()
        val read = try {
            // array() requires a heap buffer; the stream fills it from index 0, matching the
            // position reset by clear().
            ins.read(buffer.array())
        } catch (e: IOException) {
            // Read failures reach libarchive as ArchiveException, keeping the IOException as the
            // cause.
            throw ArchiveException(-30, "InputStream.read", e)
        }
        if (read != -1) {
            (buffer as Buffer).limit(read)
            return buffer
        }
        // Returning null tells libarchive there is no more data.
        return null
    }

    override fun onEditText(p0: EditText) {
        val self = target as Context
        val cb = extra as InputConfig
        // The field is tinted before the optional callback runs, so the callback can override the
        // tint.
        ViewUtils.tintEditText(p0, AppUtils.getContentColor(self))
        cb.editTextCallback?.onEditText(p0)
    }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        // kind 2 handles the chapter source list, any other value the book source list. Both
        // branches return true, so the click is consumed even for unmatched ids.
        when (kind) {
            2 -> {
                val self = target as ChapterSourceAdapter
                val callback = self.callback
                val searchBook = extra as SearchBook
                when (p0.itemId) {
                    R.id.menu_top_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        // The first SourceOrderTask argument picks the action: 2 for top, 0 for
                        // bottom and 1 for disable.
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(2, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_bottom_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(0, viewModel, null, searchBook), 31)
                    }

                    R.id.menu_edit_source -> (callback as ChapterSourceDialog).editSourceLauncher
                        .launch(EditSourceRequest(searchBook, 0))

                    R.id.menu_disable_source -> {
                        val viewModel = (callback as ChapterSourceDialog).viewModel()
                        ApplicationOwner.execute(viewModel, null, null, SourceOrderTask(1, viewModel, null, searchBook), 31)
                    }

                    // Chapter sources are deleted only after an alert; book sources are deleted at
                    // once.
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
                        val dialog = callback as BookSourceDialog
                        dialog.viewModel().deleteSource(searchBook)
                        // When the deleted source is the current book's, another source is picked.
                        // The type is null when there is no holder or no current book.
                        if (dialog.oldBookUrl() == searchBook.bookUrl) {
                            val viewModel = dialog.viewModel()
                            val type = (dialog.callback() as CurrentBookHolder?)?.currentBook()?.type
                            viewModel.autoChangeSource(type, ChangeSourceAction(dialog, 1))
                        }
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
        // Both refs must hold non-null Strings, or the cast throws.
        val credential = Credentials.basic(self.element as String, ctx.element as String)
        // OkHttp resends this copy of the failed request with the proxy credentials added.
        return response.request.newBuilder().header("Proxy-Authorization", credential).build()
    }

    override fun lIolI11Ooo1(p0: Any?, p1: OoI1.oOl1) {
        val self = target as Oo1Oo.l111I1OOlI_2
        val ctx = extra as OoI1.Oo1I11oIl_2
        (p0 as Oo1Oo.lIoIol1oOI_2).Oo1o1o1l11II(
            ctx,
            Ol1Oo1OOIooo.Il1oO_2(p1, self.lO1IIIlIl)
        )
    }
}
