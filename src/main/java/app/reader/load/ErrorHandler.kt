package app.reader.load

import app.toast.ToastHelper
import application.ApplicationHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The error callback of a bookmark export (kinds 12 and 13): the error is shown in a toast. */
class ErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        ToastHelper.showMessage(ApplicationHolder.get(), "导出失败\n${error.localizedMessage}")
    }
}
