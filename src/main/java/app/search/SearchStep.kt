package app.search

import app.book.source.SearchModel
import app.container.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The first step of a search: each enabled book source that has a search URL. */
class SearchStep(
    @Suppress("UNUSED_PARAMETER") model: SearchModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        for (source in AppContainer.getInstance().bookSourceDao().getAllBookSources()) {
            if (source.enabled && !source.searchUrl.isNullOrBlank()) {
                collector.emit(source)
            }
        }
    }
}
