/*
 * Passes its context and three-argument block unchanged to the job callback base and adds nothing
 * else.
 */
package handlers;

import app.delay.Callback;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** A job's error callback. */
public class ErrorHandler extends Callback {
    public ErrorHandler(CoroutineContext context, Function3 block) {
        super(context, block);
    }
}
