package app.base;

import coroutine.ApplicationOwner;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Runs a view model's background job (ApplicationOwner.execute) under the name these lines call. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object launchDefault(ApplicationOwner owner, CoroutineScope scope, CoroutineContext context,
            Function2 block, int mask) {
        return ApplicationOwner.execute(owner, scope, context, block, mask);
    }
}
