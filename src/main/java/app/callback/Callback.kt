package app.callback

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A job callback with the job's value (app.delay.Callback) under the name the web page view model uses. */
class Callback<T>(context: CoroutineContext?, block: suspend CoroutineScope.(T) -> Unit) : app.delay.Callback<T>(context, block)
