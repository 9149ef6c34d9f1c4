package callbacks;

/** The one-argument function (Dispatcher.Action); the implementation's handle is its invoke. */
public interface Action extends Dispatcher.Action {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) { return handle(value); }
}
