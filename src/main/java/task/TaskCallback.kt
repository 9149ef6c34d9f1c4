package task

import app.delay.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A job callback with the job's value (app.delay.Callback) under the name MultiCallback uses. */
class TaskCallback<T>(context: CoroutineContext?, block: suspend CoroutineScope.(T) -> Unit) : Callback<T>(context, block)
