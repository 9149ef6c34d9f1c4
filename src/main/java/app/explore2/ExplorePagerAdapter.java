/*
 * The discovery pager's adapter: the page count follows the parent fragment's tabTitles, and each
 * page is a fresh ExploreSectionFragment that gets its position as "type".
 */
package app.explore2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.explore.ExploreSectionFragment;

/** The discovery tab's pages: one explore page per title, its "type" the title's index. */
public final class ExplorePagerAdapter extends FragmentStateAdapter {
    public final ExploreFragment fragment;

    public ExplorePagerAdapter(ExploreFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the count tracks tabTitles' current size.
        return fragment.tabTitles.size();
    }

    @Override
    public Fragment createFragment(int position) {
        ExploreSectionFragment page = new ExploreSectionFragment();
        Bundle arguments = new Bundle();
        // The third tab, at position 2, gets type 2.
        arguments.putInt("type", position);
        page.setArguments(arguments);
        return page;
    }
}
