package app.coroutines.core;

import kotlin.coroutines.Continuation;

/** kotlinx's delay (app.timing.BooleanChecks) under the name these lines import. */
public final class BooleanChecks {
    private BooleanChecks() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return app.timing.BooleanChecks.delay(timeMillis, continuation);
    }
}
