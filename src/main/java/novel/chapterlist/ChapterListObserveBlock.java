package novel.chapterlist;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 4 runs. */
public interface ChapterListObserveBlock extends Function1 {
}
