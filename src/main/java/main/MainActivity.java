/*
 * Builds the launcher's three page fragments, hands them to a ViewPager through an adapter backed
 * by the fragments list, and keeps the pager and the bottom bar in step. onCreate fills binding
 * and fragments, so nothing may read them before it runs. A pager position and a bottom-bar menu
 * index are the same number, while each fragment's "position" argument carries its page id from
 * pages. A "toExplore" event from LiveEventBus selects the discovery item in the bar, and the
 * observation ends with the activity's lifecycle.
 */
package main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bookshelf.BookStore;
import app.codec.card.BottomNavigationBar;
import app.codec.card.ItemSelectedListener;
import app.explore2.ExploreFragment;
import app.settings.mine.MineSettingsFragment;
import app.ui.binding.MainBinding;

import com.duoduo.books.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The launcher: a pager of the bookshelf, discovery and my-config pages above the bottom bar. The
 * bar's menu callback moves the pager; a swipe moves the bar's checked item.
 */
public final class MainActivity extends AppCompatActivity implements ItemSelectedListener, ViewPager.OnPageChangeListener {
    /** Page ids in pager order; the discovery page is id 0. */
    public final int bookshelfPage = 1;
    public final int myConfigPage = 2;
    /**
     * The index is the pager position and the menu index, and the value is the page id: position 0
     * holds bookshelf (1), 1 holds discovery (0) and 2 holds my config (2).
     */
    public final Integer[] pages = {bookshelfPage, 0, myConfigPage};
    /** The page fragments, in pager order. */
    public final List<Fragment> fragments = new ArrayList<>();
    public long lastBookshelfTapTime;
    private MainBinding binding;

    public MainBinding getBinding() {
        return binding;
    }

    /**
     * Maps a page id to its pager position, or -1 for an id not in pages; fragmentIndexOf(0) gives
     * 1.
     */
    public int fragmentIndexOf(int page) {
        return ArraysKt.indexOf(pages, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.a_main, null);
        // The layout's root must be a LinearLayout, or this cast throws.
        binding = new MainBinding((LinearLayout) root, root.findViewById(R.id.bottom_navigation_view), root.findViewById(R.id.view_pager));
        setContentView(root);
        for (Integer page : pages) {
            Fragment fragment = page == 0 ? new ExploreFragment() : page == bookshelfPage ? new BookStore() : new MineSettingsFragment();
            Bundle arguments = new Bundle();
            // The argument is the page id, not the pager position: the discovery fragment sits at
            // position 1 but gets 0.
            arguments.putInt("position", page);
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After re-creation this is the page the FragmentManager restored, which the pager shows.
                fragments.set(position, (Fragment) super.instantiateItem(container, position));
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.viewPager.addOnPageChangeListener(this);
        // The bar must be a BottomNavigationBar, and this activity takes both its selection and
        // reselection callbacks.
        BottomNavigationBar bar = (BottomNavigationBar) binding.bottomNavigationView;
        bar.selectedListener = this;
        bar.reselectedListener = this;
        LiveEventBus.get("toExplore").observe(this, event -> bar.setSelectedItemId(R.id.menu_discovery));
    }

    /** Checks the first page's item in the bottom bar. */
    public void onFirstPage() {
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the menu item whose index equals the pager position, so the menu must list its
        // items in pages order.
        binding.bottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
