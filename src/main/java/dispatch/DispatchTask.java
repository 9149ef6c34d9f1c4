package dispatch;

/** The no-argument function (Dispatcher.DispatchTask) under the name these callers import. */
public interface DispatchTask extends Dispatcher.DispatchTask {
}
