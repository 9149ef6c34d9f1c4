package functions;

/** The two-argument function (Dispatcher.ContinuationFunction) under the name these callers import. */
public interface BinaryFunction extends Dispatcher.ContinuationFunction {
}
