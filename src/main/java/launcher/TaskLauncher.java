package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.delay.CoroutineTask;
import app.delay.Job;

/** Starts a background task (CoroutineTask.launch): null arguments or set mask bits take the defaults. */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             CoroutineContext executeContext, Function2 block, int mask) {
        return CoroutineTask.launch(scope, context, start, executeContext, block, mask);
    }
}
