/*
 * Pager tab title that recolours on selection and scales with scroll progress. The indicator calls
 * onSelected and onDeselected to swap between selectedColor and normalColor, both 0 until set. It
 * calls onEnter and onLeave with a 0 to 1 fraction, which scales the text linearly between
 * minScale and full size.
 */
package app.coroutines;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title of a pager indicator: the text takes the selected colour on its page and the normal
 * colour elsewhere, and scales between minScale (page away) and full size (page shown).
 */
public class ScaleTitleView extends TextView implements IPagerTitleView {

    public float startScale = 1f;
    public float endScale = 1f;
    private float minScale = 0.75f;
    private int normalColor;
    private int selectedColor;

    public ScaleTitleView(Context context) {
        super(context);
    }

    public ScaleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect on the next onEnter or onLeave call; the current scale is not changed here.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setNormalColor(int color) {
        this.normalColor = color;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Rises from minScale at 0 to 1 at full entry; with minScale 0.75 and enterPercent 0.5 the
        // scale is 0.75 + 0.25 × 0.5 = 0.875.
        float scale = minScale + (1f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The reverse of onEnter: 1 when leaving starts, minScale when fully gone; leavePercent
        // 0.5 with minScale 0.75 gives 0.875.
        float scale = 1f + (minScale - 1f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
