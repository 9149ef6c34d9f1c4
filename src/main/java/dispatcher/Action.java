package dispatcher;

/** The one-argument function (Dispatcher.Action) under the name these callers import. */
public interface Action extends Dispatcher.Action {
}
