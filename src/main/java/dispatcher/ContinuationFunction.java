package dispatcher;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function (a suspend block and its continuation) under the name these lines import. */
public interface ContinuationFunction extends Function2<Object, Object, Object> {
}
