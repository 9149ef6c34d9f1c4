package app.functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the lazy providers use. */
public interface Action0 extends Function0 {
}
