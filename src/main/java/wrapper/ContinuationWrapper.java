/*
 * Hands the coroutine context and the three-argument block unchanged to Callback's constructor.
 */
package wrapper;

import app.delay.Callback;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** A job's completion callback. */
public class ContinuationWrapper extends Callback {
    public ContinuationWrapper(CoroutineContext context, Function3 block) {
        super(context, block);
    }
}
