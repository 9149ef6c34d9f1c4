/*
 * Acts as a collector that fails on first use: resume ignores its arguments and throws the stored
 * exception, checked or not, without wrapping it.
 */
package app.flow.callback;

import kotlin.coroutines.Continuation;

public final class ExceptionCollector implements PendingValue {

    public final Throwable exception;

    public ExceptionCollector(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final Object resume(Object value, Continuation context) {
        throw sneakyThrow(exception);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing any Throwable; since T is erased,
        // the original object propagates unchanged.
        throw (T) thrown;
    }
}
