package outcome;

import kotlin.Result;

public final class Outcomes {
    /** The failure's exception of a Kotlin Result value, else null. */
    public static Throwable exceptionOrNull(Object result) { return result instanceof Result.Failure ? ((Result.Failure) result).exception : null; }
}
