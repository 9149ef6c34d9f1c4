package app.delay;

import tasks.Task;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A background task (tasks.Task); lIoIol1oOI is the scope tasks start in when none is given. */
public class IIlO1l_2 extends Task {
    public static final lloIOlIOlOl.I1lIoIoll1l_2 lIoIol1oOI = Task.DEFAULT_SCOPE;

    public IIlO1l_2(OI1oIoIIooI1.I1lOl1OOoIlo_2 scope, CoroutineContext context, OI1oIoIIooI1.oO11oOOlll_2 start,
                    CoroutineContext executeContext, o11Illo11Ol.l1lIlIl_2 semaphore, Function2 block) {
        super(scope, context, start.start, executeContext, block);
        this.semaphore = semaphore;
    }
}
