package delay

import app.delay.DelayTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name the callers of delay.DelayedJob use. */
open class DelayedJob<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : DelayTask<T>(scope, context, start, executeContext, block)
