package delay

import app.delay.Callback
import kotlinx.coroutines.CoroutineScope

/** A job callback (app.delay.Callback) without its own context, made from a compiled suspend block. */
@Suppress("UNCHECKED_CAST")
class DelayedAction(block: Function3<Any?, Any?, Any?, Any?>) :
    Callback<Any?>(null, block as suspend CoroutineScope.(Any?) -> Unit)
