/*
 * Launches a block in the given scope and wraps the new job so callers receive it as a
 * SourceListener. Bit 1 of mask forces EmptyCoroutineContext and bit 2 forces
 * CoroutineStart.DEFAULT, and a null argument does the same. For example, mask 1 with a non-null
 * context still launches in EmptyCoroutineContext. closeJob performs the same launch and returns
 * the result typed as a plain Job.
 */
package jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx's launch for Java callers: null arguments, or those whose bit is set in mask, take their defaults. */
object JobLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
    ): SourceListener = LaunchedJob(scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit
    ))

    /**
     * Every Job member is delegated to the launched job, so cancelling or joining the wrapper acts
     * on that job.
     */
    private class LaunchedJob(job: Job) : SourceListener, Job by job

    @JvmStatic
    fun closeJob(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
    ): Job = launch(scope, context, start, block, mask)
}
