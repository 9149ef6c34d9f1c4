package handler

import app.delay.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A job callback (app.delay.Callback) made from a compiled suspend block, run in [context] when not null.
 * The block gets Kotlin's Unit where the job's value is one of the Unit values the lines name.
 */
@Suppress("UNCHECKED_CAST")
class CompletionCallback(context: CoroutineContext?, block: Function3<Any?, Any?, Any?, Any?>) :
    Callback<Any?>(context, { value ->
        (block as suspend CoroutineScope.(Any?) -> Unit)(this, if (value is Kotlin2.UnitValue) Unit else value)
    })
