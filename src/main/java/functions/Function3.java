package functions;

/** Kotlin's Function3 (Dispatcher.SuspendErrorType) under the name these callers import. */
public interface Function3 extends Dispatcher.SuspendErrorType {
}
