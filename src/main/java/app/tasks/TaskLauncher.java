package app.tasks;

import coroutine.ApplicationOwner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Starts a block as a task of a view model: ApplicationOwner's launch. */
public final class TaskLauncher {
    private TaskLauncher() {
    }

    public static Object launch(ApplicationOwner owner, CoroutineScope scope, CoroutineContext context, Function2<CoroutineScope, Continuation<Object>, Object> block, int mask) {
        return ApplicationOwner.launch(owner, scope, context, (Function2) block, mask);
    }
}
