// Small replacement of the MagicIndicator library (net.lucode.hackware.magicindicator) for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/** The mark under the current tab; it follows the page position between the title bounds. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Bounds of each title view in the strip, in tab order. */
    void onTitleBounds(List<RectF> bounds);
}
