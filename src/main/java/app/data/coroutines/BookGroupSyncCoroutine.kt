package app.data.coroutines

import app.book.actions.Action as ButtonAction
import app.reader.MergeFlow
import app.reader.ReaderHost
import app.book.actions.BookSourceCall
import app.book.source.SearchModel
import app.book.source.SourceRepository as BookSourceRepository
import app.completion.CompletionHandler
import uv.pn.tn.data.AppContainer
import androidx.room.util.performBlocking
import app.dao.GroupIdTask

import app.dao.LambdaFlow
import androidx.room.RoomDatabase as Database
import app.fallback.FallbackHandler
import app.flow.FlowHook
import app.flow.callback.FlowOperators
import app.flow.FlowTransform
import app.flow.callback.SuspendFunction
import app.result.ResultHandler
import app.screen.MainScreen
import app.search.SearchStep
import uv.pn.tn.data.entities.BookGroup
import uv.pn.tn.data.entities.BookSource

/**
 * Suspending tasks for database work, book groups, book source searches and page selection.
 */
class BookGroupSyncCoroutine {

    /**
     * The same flag goes both to the connection and to the buffer callback.
     */
    suspend fun syncSource(
        source: (Any?) -> Any?,
        sync: Database,
        url: Boolean,
    ): Any? {
        return sync.useConnection(
            url,
            SizedBuffer(source, sync, null, url),
        )
    }

    suspend fun syncGroup(
        groupName: String,
        iconUrl: String,
        showOnline: Boolean,
        pos: Int,
    ): Any {
        // The ids of the user groups ORed together: each group owns one bit.
        var candidateGroupId =
            AppContainer.getInstance().getBookGroupDao().getIdsSum()
        // Find the lowest unused bit to use as a new group id.
        var bit = 1L
        // Worked example: if the used ids form the mask 0b1011, bit goes 1 to 2 to 4 and stops at
        // 0b0100. If all 64 bits are set, shifting past the top bit gives 0 and the loop ends with
        // bit 0.
        while ((bit and candidateGroupId) != 0L) {
            bit = bit shl 1
        }
        // The new group's order is one past the value this query returns.
        val order =
            AppContainer.getInstance().getBookGroupDao().getMaxOrder() + 1
        val bookGroup =
            BookGroup(
                bit,
                groupName,
                iconUrl,
                order,
                showOnline,
                pos != 0,
            )
        // This runs before the group insert below, so the lookup sees the table as it was before
        // this call adds the group.
        if (AppContainer.getInstance().getBookGroupDao().getById(bit) == null) {
            performBlocking(
                AppContainer.getInstance(),
                false,
                true,
                GroupIdTask(bit, 0),
            )
        }
        val bookDao = AppContainer.getInstance().getBookGroupDao()
        val groups =
            arrayOf(
                bookGroup,
            )
        bookDao.insert(*groups)
        return Unit
    }

    suspend fun fetchBook(
        source: BookSource,
        sync: SearchModel,
        url: Boolean,
    ): Any? {
        // The key and page are read once here, so later changes to the model do not affect this
        // search.
        val sessionIndex = sync.searchKey
        val data = sync.searchPage
        return BookSourceCall.searchBook(
            source,
            sessionIndex,
            data,
            BookSourceRepository(url, sync),
        )
    }

    suspend fun runAll(
        sync: SearchModel,
        action: ButtonAction,
        force: Boolean,
    ): Any {
        val sourceFlow =
            LambdaFlow(
                SearchStep(
                    sync,
                    null,
                    15,
                ),
            )
        val merged =
            MergeFlow(
                ReaderHost(
                    sync,
                    null,
                    28,
                ),
                sourceFlow,
            )
        val combined =
            FlowOperators.buffer(
                FlowOperators.combine(
                    sync.searchFlow,
                    merged,
                    SuspendFunction(
                        null,
                        sync,
                        force,
                    ),
                ),
                0,
            )
        val handled =
            FlowTransform(
                FlowHook(
                    FlowTransform(
                        2,
                        combined,
                        ResultHandler(sync, action, null, force),
                    ),
                    CompletionHandler(sync, action, null, 8),
                ),
                FallbackHandler(3, null, 7),
            )
        // runAll returns only after this collect call returns.
        FlowOperators.collect(handled)
        return Unit
    }

    suspend fun cancelAll(
        screen: MainScreen,
        position: Int,
        smooth: Boolean,
        job: (() -> Unit)?,
    ): Any {
        val pager = screen.binding.pager
        pager.setCurrentItem(position, smooth)
        // onFirstPage is called only after the pager has been moved, and only for position 0.
        if (position == 0) {
            screen.onFirstPage()
        }
        // The optional job always runs last, after any page change.
        job?.invoke()
        return Unit
    }
}
