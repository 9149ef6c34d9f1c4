package Kotlin;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's factory of reflection objects under the name these lines read. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = reflect.ReflectionSupport.factory;

    private ReflectionSupport() {
    }
}
