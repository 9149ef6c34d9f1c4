/*
 * Reads the search scope once, then walks every stored book source in the DAO's order and emits to
 * the collector each one that passes the filter.
 */
package app.search

import app.book.source.SearchModel
import app.container.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The first step of a search: each enabled book source that has a search URL, within the model's scope. */
class SearchStep(
    private val model: SearchModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val scope = model.searchScope
        for (source in AppContainer.getInstance().bookSourceDao().getAllBookSources()) {
            if (source.enabled && !source.searchUrl.isNullOrBlank() && when {
                    scope.isEmpty() -> true
                    // With "::", only the source whose URL equals the text after the first "::"
                    // passes. Otherwise a group list like "a；b" passes when one of its trimmed
                    // parts equals a comma-separated entry of the scope.
                    scope.contains("::") -> source.bookSourceUrl == scope.substringAfter("::")
                    else -> source.bookSourceGroup.orEmpty().split(',', ';', '，', '；')
                        .any { it.trim().isNotEmpty() && it.trim() in scope.split(',') }
                }
            ) {
                collector.emit(source)
            }
        }
    }
}
