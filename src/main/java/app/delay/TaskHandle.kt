package app.delay

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name the callers of app.delay.TaskHandle use. */
open class TaskHandle<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : CoroutineTask<T>(scope, context, start, executeContext, block)
