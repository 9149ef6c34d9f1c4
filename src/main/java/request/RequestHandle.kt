package request

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

/** A view model's background job (CoroutineTask) with its success and error callbacks. */
class RequestHandle(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?) :
    job.Job<Any?>(scope, context, CoroutineStart.DEFAULT, Dispatchers.Main, block)
