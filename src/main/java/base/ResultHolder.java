package base;

import Kotlin2.ConfigHolder;

/** Kotlin's Result accessors. */
public final class ResultHolder {
    private ResultHolder() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof ConfigHolder ? ((ConfigHolder) result).exception : null;
    }
}
