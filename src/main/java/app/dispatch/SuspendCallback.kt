package app.dispatch

import kotlinx.coroutines.CoroutineScope

/**
 * A job callback that hands the job's outcome to [handler]: kind 1 the value, kind 2 the error's
 * message.
 */
class SuspendCallback(
    val handler: (String?) -> Unit,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Any?) {
        when (kind) {
            1 -> handler(value as String?)
            else -> handler((value as Throwable).localizedMessage)
        }
    }
}
