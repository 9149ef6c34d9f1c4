package app.owners;

import app.stores.StoreOwnerProducer;

/** Kotlin's Function0 giving a view-model owner, the same as StoreOwnerProducer; produce is its invoke. */
public interface OwnerProducer extends StoreOwnerProducer {
}
