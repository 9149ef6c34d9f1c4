package Kotlin2;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy, and also a failed result: the value AppSupport.createFailure returns
 * and throwOnFailure rethrows.
 */
public final class ConfigHolder implements Lazy, Serializable, base.Failure {
    public final Throwable exception;
    private final Lazy lazy;

    public ConfigHolder(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
        this.exception = null;
    }

    public ConfigHolder(Throwable exception) {
        this.lazy = null;
        this.exception = exception;
    }

    @Override public Object getValue() { return lazy.getValue(); }

    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
