package Dispatcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type under the name the lines use. */
public interface ContinuationFunction extends Function2<Object, Object, Object> {
}
