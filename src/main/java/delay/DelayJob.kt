package delay

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name the callers of delay.DelayJob use. */
open class DelayJob<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : DelayedJob<T>(scope, context, start, executeContext, block)
