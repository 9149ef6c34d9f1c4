package app.file;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 9 runs. */
public interface FileUpdateBlock extends Function1 {
}
