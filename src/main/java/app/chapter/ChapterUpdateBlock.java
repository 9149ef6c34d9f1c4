package app.chapter;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 3 runs. */
public interface ChapterUpdateBlock extends Function1 {
}
