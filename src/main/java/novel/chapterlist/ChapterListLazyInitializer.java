/*
 * Supplies the chapter list page's lazily built values, chosen by kind: kind 0 makes an EW with
 * argument 1, and any other kind makes a ChapterListAdapter for the page.
 */
package novel.chapterlist;

import k.EW;
import kotlin.jvm.functions.Function0;

/** The chapter list's lazy values: kind 0 its vertical layout manager, 1 its adapter. */
public final class ChapterListLazyInitializer implements Function0 {
    public final ChapterListFragment fragment;
    public final int kind;

    public ChapterListLazyInitializer(ChapterListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new EW(1);
            default:
                // The adapter takes fragment.OIo1() as its context and the fragment itself for
                // opening chapters.
                return new ChapterListAdapter(fragment.OIo1(), fragment);
        }
    }
}
