package app.timing;

import kotlin.coroutines.Continuation;

/** kotlinx's delay under the name these lines import. */
public final class BooleanChecks {
    private BooleanChecks() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
