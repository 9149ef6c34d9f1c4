package task;

/** The no-argument function (Dispatcher.DispatchTask) under the name these callers import. */
public interface LoadTask extends Dispatcher.DispatchTask {
}
