package ooIlo1OOolI;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy value, as lazy { } makes it. Only actions.ConfigHolder builds on it: the
 * stdlib's own SynchronizedLazyImpl is final and package-private, so nothing outside kotlin can extend it.
 */
public class oIlo1O1olo_2 implements Lazy {
    private final Lazy lazy;

    public oIlo1O1olo_2(Function0 initializer) { lazy = LazyKt.lazy(initializer); }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
