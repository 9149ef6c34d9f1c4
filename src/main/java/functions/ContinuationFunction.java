package functions;

/** The two-argument function (Dispatcher.ContinuationFunction) under the name these callers import. */
public interface ContinuationFunction extends Dispatcher.ContinuationFunction {
}
