package Dispatcher;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 under the name the error handlers (scope, throwable, continuation) use. */
public interface SuspendErrorType extends Function3<Object, Object, Object, Object> {
}
