package Dispatcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2. */
public interface ContinuationFunction extends Function2 {
}
