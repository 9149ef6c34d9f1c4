/*
 * Drives a load through the owner's opcode: it dismisses the dialog, starts the phase matching the
 * LoadMode, submits an ItemCallback through the given function, and marks success before returning
 * the items. The interface overrides forward to loadPage, to the owner's prepare and to the
 * opcode.
 */
package app.recycler.item

import Dispatcher.Action
import Dispatcher.ContinuationFunction
import Flows.ItemCallback
import Flows.WebDavService
import connection.Connection
import loading.DownloadRequest
import loading.LoadMode

class ItemViewHolder(
    val owner: TaskDispatcher
) : DownloadRequest, WebDavService {
    suspend fun loadPage(mode: LoadMode, io: ContinuationFunction) = with(owner.opcode) {
        dismissDialog()
        when (mode) {
            LoadMode.START -> {
                beginStart()
            }
            LoadMode.END -> {
                beginEnd()
            }
            LoadMode.LOCAL -> {
                beginLocal()
            }
        }
        // The closing calls run whether the block succeeds or throws.
        try {
            val items = io.submit(ItemCallback(this@ItemViewHolder, 1))
            // Reached only when submit returns normally, so a failure skips it.
            markSuccessful()
            items
        } finally {
            finish()
            dismissDialog()
        }
    }

    /**
     * use closes the prepared value after io returns or throws.
     */
    override suspend fun runWithBlock(s: String, io: Action) = owner.prepare(s).use { io(it) }
    override suspend fun dismiss() = owner.opcode.dismissDialog()
    override suspend fun loadItem(mode: LoadMode, io: ContinuationFunction) = loadPage(mode, io)
    override fun currentOwner(): Connection = owner
}
