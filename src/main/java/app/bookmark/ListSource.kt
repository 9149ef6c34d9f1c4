package app.bookmark

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Bookmark

/** The database work of the bookmark dialog: [variant] 0 saves [bookmark], any other deletes it. */
class ListSource(
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = AppContainer.getInstance().bookmarkDao
        if (variant == 0) dao.insert(bookmark) else dao.delete(bookmark)
    }
}
