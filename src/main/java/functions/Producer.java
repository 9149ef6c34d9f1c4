package functions;

import app.owners.OwnerProducer;

/** Kotlin's Function0 under the name the bookshelf's providers use; get is its invoke. */
public interface Producer extends OwnerProducer {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
