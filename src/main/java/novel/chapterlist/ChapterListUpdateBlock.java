package novel.chapterlist;

import kotlin.jvm.functions.Function1;

/** An observer block that TypedDelegate kind 6 runs; BookStore is the chapter list page's. */
public interface ChapterListUpdateBlock extends Function1 {
}
