package Dispatcher;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3. */
public interface SuspendErrorType extends Function3 {
}
