package outcome;

import kotlin.Result;

public final class Outcomes {
    /** The failure's exception of a Kotlin Result value or of AppSupport.createFailure's, else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Kotlin2.ConfigHolder) return ((Kotlin2.ConfigHolder) result).exception;
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
