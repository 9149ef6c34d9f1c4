/*
 * One listener per title, each holding that title's index; a tap sets viewPager to it, and
 * ViewPager2's one-argument setCurrentItem scrolls smoothly.
 */
package app.explore2;

import android.view.View;

/** Kind 0: a tap on a discovery title shows its page. */
public final class TabClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;
    public final int index;
    public final int kind;

    public TabClickListener(ExploreFragment fragment, int index, int kind) {
        this.fragment = fragment;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.getBinding().viewPager.setCurrentItem(index);
    }
}
