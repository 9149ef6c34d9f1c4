/*
 * Makes three internal completion steps of kotlinx's ScopeCoroutine public under new names, each
 * forwarding unchanged to the internal member it wraps.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx's ScopeCoroutine; its completing steps under the names the undispatched start uses. */
public class CoroutineContinuation extends ScopeCoroutine {
    public CoroutineContinuation(CoroutineContext context, Continuation completion) {
        super(context, completion);
    }

    public final boolean completeWith(Object state) { return makeCompleting$kotlinx_coroutines_core(state); }

    /**
     * The returned object is passed back untouched, and the caller interprets it.
     */
    public final Object tryComplete(Object state) { return makeCompletingOnce$kotlinx_coroutines_core(state); }

    public final void afterUndispatchedCompletion() { afterCompletionUndispatched(); }
}
