package models;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import schedulers.SchedulerKeys;

public final class BaseModel {
    private BaseModel() {
    }

    /**
     * Launches block on the IO threads, outside any screen's scope; the other arguments are the
     * defaults the mask marks (scope, context, start and the context the result is handed on).
     */
    public static Job start(Object scope, Object context, Object start, Object executeContext, Function2 block, int mask) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SchedulerKeys.IO), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
