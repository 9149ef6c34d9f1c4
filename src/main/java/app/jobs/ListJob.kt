package app.jobs

import app.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 24, the job of a list's pull to refresh: the model refreshes the list's items. */
open class ListJob(
    private val list: List<Any?>,
    private val viewModel: ListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.refresh(list)
        return Unit
    }
}
