// Small replacement of the MagicIndicator library (net.lucode.hackware.magicindicator) for this app.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title view; the navigator tells it how far its page is from being the current one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent runs from 0 (page away) to 1 (page fully shown). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** leavePercent runs from 0 (page fully shown) to 1 (page away). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
