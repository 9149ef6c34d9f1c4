package app.stores;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 giving a view-model store owner; produce is its invoke. */
public interface StoreOwnerProducer extends Function0 {
    default Object produce() {
        return invoke();
    }
}
