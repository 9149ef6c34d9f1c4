package task

import coroutine.CoroutineTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name the callers of task.BackgroundTask use. */
open class BackgroundTask<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : CoroutineTask<T>(scope, context, start, executeContext, block) {
    companion object {
        /** The job's cancel under the name Kotlin callers reach it by. */
        fun cancel(task: Any?) = app.delay.CoroutineTask.cancel(task)
    }
}
