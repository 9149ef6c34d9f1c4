package handler

import app.delay.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A job callback (app.delay.Callback) made from a compiled suspend block, run in [context] when not null. */
@Suppress("UNCHECKED_CAST")
class CompletionCallback(context: CoroutineContext?, block: Function3<Any?, Any?, Any?, Any?>) :
    Callback<Any?>(context, block as suspend CoroutineScope.(Any?) -> Unit)
