/*
 * Forwards ViewPager2's scroll and selection callbacks to the fragment's tabIndicator, so the
 * title strip follows swipes, including partway offsets.
 */
package app.explore2;

import androidx.viewpager2.widget.ViewPager2;

/** Kind 0: passes the discovery pager's page moves to its title strip. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreFragment fragment;
    public final int kind;

    public PageChangeListener(ExploreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Halfway from page 0 to page 1 arrives as position 0 with an offset of 0.5.
        fragment.getBinding().tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.getBinding().tabIndicator.onPageSelected(position);
    }
}
