package app.delay;

import tasks.Task;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Semaphore;

/** A background task (tasks.Task); lIoIol1oOI is the scope tasks start in when none is given. */
public class IIlO1l_2 extends Task {
    public static final CoroutineScope lIoIol1oOI = Task.DEFAULT_SCOPE;

    public IIlO1l_2(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                    CoroutineContext executeContext, Semaphore semaphore, Function2 block) {
        super(scope, context, start, executeContext, block);
        this.semaphore = semaphore;
    }
}
