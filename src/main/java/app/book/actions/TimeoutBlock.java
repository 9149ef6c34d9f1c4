package app.book.actions;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 0 runs. */
public interface TimeoutBlock extends Function1 {
}
