package dispatcher;

/**
 * The one-argument function (Dispatcher.Action) under the name these callers import. Implementers
 * give either invoke or call; each forwards to the other. apply is invoke too.
 */
public interface Action extends Dispatcher.Action {
    @Override
    default Object invoke(Object value) {
        return call(value);
    }

    default Object call(Object value) {
        return invoke(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
