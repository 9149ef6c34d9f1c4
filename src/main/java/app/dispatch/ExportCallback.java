package app.dispatch;

import kotlin.jvm.functions.Function2;

/** Takes each exported part as a pair of values: Kotlin's Function2 under this name. */
public interface ExportCallback extends Function2 {
}
