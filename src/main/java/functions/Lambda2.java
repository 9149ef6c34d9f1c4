package functions;

/** The two-argument function (Dispatcher.ContinuationFunction) under the name these callers import. */
public interface Lambda2 extends Dispatcher.ContinuationFunction {
}
