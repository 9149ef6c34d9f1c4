/*
 * Routes clicks on the chapter list header to the fragment's layout manager by a kind fixed at
 * construction. Kind 0 passes position 0, kind 1 passes the last index taken from the adapter, and
 * any other kind passes the fragment's selectedIndex.
 */
package novel.chapterlist;

import android.view.View;
import kotlin.reflect.KProperty;

public final class ChapterListClickListener implements View.OnClickListener {
    public final int kind;
    public final ChapterListFragment fragment;

    public ChapterListClickListener(ChapterListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChapterListFragment list = fragment;
                KProperty[] properties = ChapterListFragment.DELEGATED_PROPERTIES;
                list.getLayoutManager().IIOloIo(0, 0);
                return;
            case 1:
                ChapterListFragment list2 = fragment;
                KProperty[] properties2 = ChapterListFragment.DELEGATED_PROPERTIES;
                // This guards an empty list: when IIlO1l() returns 5 the call gets 4, and when it
                // returns 0 nothing is called.
                if (list2.getAdapter().IIlO1l() > 0) {
                    list2.getLayoutManager().IIOloIo(list2.getAdapter().IIlO1l() - 1, 0);
                    return;
                }
                return;
            default:
                ChapterListFragment list3 = fragment;
                KProperty[] properties3 = ChapterListFragment.DELEGATED_PROPERTIES;
                // selectedIndex is read at click time, so a later change made by the fragment is
                // honoured.
                list3.getLayoutManager().IIOloIo(list3.selectedIndex, 0);
        }
    }
}
