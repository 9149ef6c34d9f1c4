package app.functions;

/** The one-argument function (Dispatcher.Action); the implementation's configure is its invoke. */
public interface Configurator extends Dispatcher.Action {
    Object configure(Object value);

    @Override
    default Object invoke(Object value) { return configure(value); }
}
