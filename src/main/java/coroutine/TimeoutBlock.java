package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** ApplicationOwner.launch (a view model task with defaults by mask) under the name these lines import. */
public final class TimeoutBlock {
    private TimeoutBlock() {
    }

    public static app.delay.Job launch(ApplicationOwner owner, CoroutineScope scope, CoroutineContext context,
                                       Function2 block, int mask) {
        return ApplicationOwner.launch(owner, scope, context, (Function2<CoroutineScope, Continuation<Object>, Object>) block, mask);
    }
}
