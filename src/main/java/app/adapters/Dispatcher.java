package app.adapters;

import kotlin.jvm.functions.Function1;

/** Names of the Kotlin function types the DAO tasks implement. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Action extends Function1<Object, Object> {
    }
}
