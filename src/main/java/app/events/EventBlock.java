package app.events;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 7 runs. */
public interface EventBlock extends Function1 {
}
