/*
 * Supplies the tab navigator with one scaling title view per entry in the fragment's tabTitles.
 * The indicator is a line indicator of zero height, so the selected tab is marked only by colour
 * and scale. Clicking a title passes its index and the fragment to a TabClickListener.
 */
package app.explore2;

import app.coroutines.ScaleTitleView;

import android.content.Context;

import com.duoduo.books.novel.R;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class ExploreTitleAdapter extends CommonNavigatorAdapter {
    public final ExploreFragment fragment;

    public ExploreTitleAdapter(ExploreFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // Reads the list on each call, so the tab count always matches tabTitles.
        return this.fragment.tabTitles.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A zero height draws no underline under the selected tab.
        indicator.setLineHeight(0.0f);
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        ScaleTitleView some = new ScaleTitleView(context);
        // The title animates between 0.9 and 1.0 scale, with a minimum scale of 0.85.
        some.startScale = 0.9f;
        some.endScale = 1.0f;
        ExploreFragment fragment = this.fragment;
        // The index must lie in 0..getCount()-1, otherwise List.get throws.
        some.setText((CharSequence) fragment.tabTitles.get(index));
        some.setTextSize(14.0f);
        some.setNormalColor(-7829368);
        some.setSelectedColor(context.getColor(R.color.theme_color));
        some.setMinScale(0.85f);
        // The index is captured per view so that each title reports its own tab.
        some.setOnClickListener(new TabClickListener(fragment, index, 0));
        return some;
    }
}
