package app.file;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 10 runs. */
public interface FileResultBlock extends Function1 {
}
