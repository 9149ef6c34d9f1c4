package reflect;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's factory of reflection objects. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
