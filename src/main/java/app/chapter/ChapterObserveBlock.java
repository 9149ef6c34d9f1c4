package app.chapter;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 2 runs. */
public interface ChapterObserveBlock extends Function1 {
}
