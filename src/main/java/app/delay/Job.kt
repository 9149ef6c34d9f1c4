package app.delay

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** The app's background job (CoroutineTask) under the name Job: every job the view models start is one. */
class Job<T>(
    scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : job.Job<T>(scope, context, start, executeContext, block)
