// Small replacement of the MagicIndicator library (net.lucode.hackware.magicindicator) for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A horizontally scrolling row of the adapter's title views with the indicator drawn over it. It
 * tells each title how far its page is from the current one and keeps the current title in view.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private List<RectF> bounds = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected = 0;
    private float lastPosition = -1f;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new FrameLayout(context);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call rebuilds the titles and indicator from the adapter right away, even when the same
     * adapter is passed again, and nothing watches the adapter afterwards. The library's
     * CommonNavigator returns early for the same adapter and rebuilds whenever the adapter reports
     * a data change.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            selected = Math.min(selected, count - 1);
            titles.get(selected).onSelected(selected, count);
            settle(selected);
            if (indicator != null) {
                indicator.onPageSelected(selected);
            }
        }
        requestLayout();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (count == 0) {
            return;
        }
        float current = position + positionOffset;
        boolean leftToRight = lastPosition < 0f || current >= lastPosition;
        lastPosition = current;
        if (positionOffset == 0f) {
            settle(position);
        } else {
            for (int i = 0; i < count; i++) {
                if (i == position) {
                    titles.get(i).onLeave(i, count, positionOffset, leftToRight);
                } else if (i == position + 1) {
                    titles.get(i).onEnter(i, count, positionOffset, leftToRight);
                } else {
                    titles.get(i).onLeave(i, count, 1f, leftToRight);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int count = titles.size();
        if (position < 0 || position >= count) {
            return;
        }
        if (position != selected) {
            if (selected < count) {
                titles.get(selected).onDeselected(selected, count);
            }
            selected = position;
            titles.get(position).onSelected(position, count);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    /** Puts every title into its resting state for the given current page. */
    private void settle(int position) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onEnter(i, count, 1f, true);
            } else {
                titles.get(i).onLeave(i, count, 1f, true);
            }
        }
    }

    /** Scrolls the strip so the point between the two titles that the pages show is centred. */
    private void scrollToTitle(int position, float positionOffset) {
        int count = bounds.size();
        if (count == 0) {
            return;
        }
        RectF from = bounds.get(Math.max(0, Math.min(position, count - 1)));
        RectF to = bounds.get(Math.max(0, Math.min(position + 1, count - 1)));
        float center = from.centerX() + (to.centerX() - from.centerX()) * positionOffset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        List<RectF> list = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            list.add(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        bounds = list;
        if (indicator != null) {
            indicator.onTitleBounds(list);
        }
        if (changed) {
            scrollToTitle(selected, 0f);
        }
    }
}
