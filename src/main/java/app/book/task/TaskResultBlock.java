package app.book.task;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate runs for any other kind. */
public interface TaskResultBlock extends Function1 {
}
