package errors;

import kotlin.ExceptionsKt;

/** Kotlin's Throwable.addSuppressed under the name the lines use. */
public final class Suppressor {
    private Suppressor() {
    }

    public static void addSuppressed(Throwable cause, Throwable exception) { ExceptionsKt.addSuppressed(cause, exception); }
}
