package coroutine

import listeners.TaskHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name the callers of coroutine.CoroutineTask use. */
open class CoroutineTask<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : TaskHandle<T>(scope, context, start, executeContext, block)
