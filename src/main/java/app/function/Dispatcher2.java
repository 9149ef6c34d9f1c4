package app.function;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2. */
public interface Dispatcher2 extends Function2<Object, Object, Object> {
}
