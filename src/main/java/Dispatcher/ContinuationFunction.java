package Dispatcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the name the two-argument blocks use. */
public interface ContinuationFunction extends Function2<Object, Object, Object> {
}
