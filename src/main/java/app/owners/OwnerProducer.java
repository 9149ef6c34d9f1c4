package app.owners;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 giving a view-model owner; produce is its invoke. */
public interface OwnerProducer extends Function0 {
    default Object produce() {
        return invoke();
    }
}
