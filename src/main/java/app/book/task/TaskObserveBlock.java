package app.book.task;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 11 runs. */
public interface TaskObserveBlock extends Function1 {
}
