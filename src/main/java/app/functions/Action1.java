package app.functions;

/** The one-argument function (Dispatcher.Action) under the name these callers import. */
public interface Action1 extends Dispatcher.Action {
}
