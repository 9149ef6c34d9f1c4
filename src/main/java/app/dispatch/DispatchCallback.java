package app.dispatch;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3; onChoice is its invoke. */
public interface DispatchCallback extends Function3 {
    default Object onChoice(Object first, Object second, Object third) { return invoke(first, second, third); }
}
