package app.result;

import kotlin.ResultKt;

/** Kotlin's Result check under the name these callers import. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
