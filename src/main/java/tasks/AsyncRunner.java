/*
 * A static entry point that passes its arguments unchanged to CoroutineTask.launch and returns the
 * Job that launch gives.
 */
package tasks;

import app.delay.CoroutineTask;
import app.delay.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Starts the app's background job; runAsync is CoroutineTask.launch. */
public final class AsyncRunner {
    /**
     * The constructor is private, so the class is never instantiated.
     */
    private AsyncRunner() {}

    /**
     * mask goes to launch unchanged with the other arguments.
     */
    public static Job runAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, CoroutineContext executeContext, Function2 block, int mask) { return CoroutineTask.launch(scope, context, start, executeContext, block, mask); }
}
