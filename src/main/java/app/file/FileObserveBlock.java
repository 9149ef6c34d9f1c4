package app.file;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 8 runs. */
public interface FileObserveBlock extends Function1 {
}
