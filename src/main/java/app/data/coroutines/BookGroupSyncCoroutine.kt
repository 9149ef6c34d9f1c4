/*
 * Groups suspending helpers that each hand work to another component and return either that
 * component's result or Unit. syncSource and fetchBook delegate directly, one to a database
 * connection and one to a book source search. syncGroup picks a free bit as a new group id,
 * computes an order and writes the group through blocking database tasks. runAll assembles a chain
 * of flow stages over a search model and collects it, while cancelAll moves a pager and then runs
 * an optional callback. The class holds no fields, so the methods share no state and need no call
 * order.
 */
package app.data.coroutines

import app.book.actions.Action as ButtonAction
import app.reader.MergeFlow
import app.reader.ReaderHost
import app.adapters.Tag2
import app.book.actions.BookSourceCall
import app.book.source.SearchModel
import app.book.source.SourceRepository as BookSourceRepository
import app.completion.CompletionHandler
import app.container.AppContainer
import app.adapters.BookDaoImpl
import app.dao.DispatchTask
import app.dao.GroupIdTask
import app.dao.LambdaFlow
import app.db.Database
import app.fallback.FallbackHandler
import app.flow.FlowHook
import app.flow.callback.FlowOperators
import app.flow.FlowTransform
import app.flow.callback.SuspendFunction
import app.result.ResultHandler
import app.screen.MainScreen
import app.search.SearchStep
import app.support.DoubleBits
import uv.pn.tn.data.entities.BookGroup
import uv.pn.tn.data.entities.BookSource

/**
 * Suspending tasks for database work, book groups, book source searches and page selection.
 */
class BookGroupSyncCoroutine {

    /**
     * The lambda, database and flag are packed into a SizedBuffer that useConnection receives, and
     * its result is returned unchanged.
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
        val tag = Tag2(21)
        // The blocking query's result must be a Long or the cast throws; its set bits count as
        // group ids already taken.
        var candidateGroupId =
            DoubleBits.performBlocking(
                AppContainer.appDb().bookGroupDao().db,
                true,
                false,
                tag,
            ) as Long
        // Find the lowest unused bit to use as a new group id.
        var bit = 1L
        // Example: with 11 (binary 1011), bit goes 1, 2, then 4, whose AND with 11 is 0, so 4 is
        // used. If all 64 bits are set, the shift reaches 0 and the loop ends with bit 0.
        while ((bit and candidateGroupId) != 0L) {
            bit = bit shl 1
        }
        // The second query's result is cast to Int and raised by one, so a result of 4 gives the
        // new group the order 5.
        val order =
            (DoubleBits.performBlocking(
                AppContainer.appDb().bookGroupDao().db,
                true,
                false,
                Tag2(28),
            ) as Int) + 1
        val bookGroup =
            BookGroup(
                groupId = bit,
                groupName = groupName,
                cover = iconUrl,
                order = order,
                enableRefresh = showOnline,
                show = pos,
            )
        // GroupIdTask runs on the book DAO's database only when no group with this id exists yet,
        // and is skipped otherwise.
        if (AppContainer.appDb().bookGroupDao().getById(bit) == null) {
            DoubleBits.performBlocking(
                (AppContainer.appDb().bookDao() as BookDaoImpl).db,
                false,
                true,
                GroupIdTask(bit, 0),
            )
        }
        val bookDao = AppContainer.appDb().bookGroupDao()
        val groups =
            arrayOf(
                bookGroup,
            )
        // The new group is wrapped in a one-element array and written through DispatchTask, after
        // the GroupIdTask step whenever that step runs.
        DoubleBits.performBlocking(
            bookDao.db,
            false,
            true,
            DispatchTask(bookDao, groups, 0),
        )
        return Unit
    }

    suspend fun fetchBook(
        source: BookSource,
        sync: SearchModel,
        url: Boolean,
    ): Any? {
        val sessionIndex = sync.searchKey
        val data = sync.searchPage
        // searchKey and searchPage are read from the model just before the call, and url and the
        // model are wrapped together as the repository passed to the search.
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
        // The model's searchFlow is combined with the merged ReaderHost and SearchStep flows
        // through a SuspendFunction carrying force, then buffered with argument 0.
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
        // Stages wrap innermost first: ResultHandler takes the combined values, CompletionHandler
        // is hooked around that stage, and FallbackHandler sits outermost.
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
        // Unit is returned only after this collect call returns.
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
        // The page change comes first; onFirstPage is called only for position 0, and job runs
        // last and is skipped when null.
        pager.setCurrentItem(position, smooth)
        if (position == 0) {
            screen.onFirstPage()
        }
        job?.invoke()
        return Unit
    }
}
