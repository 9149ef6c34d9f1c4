package Kotlin;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's FunctionAdapter; getTarget is its getFunctionDelegate. */
public interface ValueHolder extends FunctionAdapter {
    Dispatcher.Action getTarget();

    @Override
    default Function getFunctionDelegate() { return getTarget(); }
}
