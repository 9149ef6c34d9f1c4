package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.delay.CoroutineTask;

/** A background task (app.delay.CoroutineTask) under the name these callers import. */
public class Task extends CoroutineTask<Object> {
    /** The scope tasks start in when none is given: the main scope. */
    public static final CoroutineScope DEFAULT_SCOPE = CoroutineScopeKt.CoroutineScope(CoroutineTask.DEFAULT_SCOPE.getCoroutineContext());

    public Task(CoroutineScope scope, CoroutineContext context, CoroutineStart start, CoroutineContext executeContext, Function2 block) {
        super(scope, context, start, executeContext, block);
    }
}
