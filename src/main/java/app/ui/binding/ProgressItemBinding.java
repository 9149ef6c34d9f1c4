/*
 * Holds a LinearLayout root with a stats view and a label for one of two row layouts. layoutType
 * records which constructor was used. getRoot returns the same root in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import setting.StatsView;

import viewbinding.ViewBinding;

public final class ProgressItemBinding implements ViewBinding {
    // Tells which constructor created this binding.
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final StatsView stats;
    public final TextView label;

    public ProgressItemBinding(LinearLayout rootLayout, StatsView stats, TextView label) {
        this.layoutType = 0;
        this.rootLayout = rootLayout;
        this.stats = stats;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so layoutType has no effect on the result here.
        switch (this.layoutType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    // The icons and valueText are accepted but not stored.
    public ProgressItemBinding(LinearLayout rootLayout, 
                               AppCompatImageView iconStart, 
                               AppCompatImageView iconEnd, 
                               StatsView stats, 
                               TextView valueText, 
                               TextView label) {
        // Marks the six-argument layout. Apart from layoutType, the stored fields are the same as
        // in the three-argument constructor.
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.stats = stats;
        this.label = label;
    }
}
