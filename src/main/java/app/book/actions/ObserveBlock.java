package app.book.actions;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kinds 1 and 5 run. */
public interface ObserveBlock extends Function1 {
}
