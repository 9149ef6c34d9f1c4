package functions;

/** The three-argument function (Dispatcher.SuspendErrorType) under the name these callers import. */
public interface Lambda3 extends Dispatcher.SuspendErrorType {
}
