package app.functions;

/** The one-argument function (Dispatcher.Action); the implementation's apply is its invoke. */
public interface Action extends Dispatcher.Action {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) { return apply(value); }
}
