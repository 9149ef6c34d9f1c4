/*
 * Holds the views of a scrollable settings screen with seven checkable options and two radio
 * groups, all supplied to the constructor; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import widget.CheckableView;

public final class RadioSettingsBinding implements bind.LayoutBinding {
    public final NestedScrollView rootView;

    /**
     * The options are CheckableView, not RadioButton, and nothing in these fields records which of
     * groupOne or groupTwo each one belongs to.
     */
    public final CheckableView radioOne;

    public final CheckableView radioTwo;

    public final CheckableView radioThree;

    public final CheckableView radioFour;

    public final CheckableView radioFive;

    public final CheckableView radioSix;

    public final CheckableView radioSeven;

    public final RadioGroup groupOne;

    public final RadioGroup groupTwo;

    /**
     * All seven CheckableView parameters share a type, so their order must match the field names;
     * a swap compiles without error.
     */
    public RadioSettingsBinding(
            NestedScrollView rootView,
            CheckableView radioOne,
            CheckableView radioTwo,
            CheckableView radioThree,
            CheckableView radioFour,
            CheckableView radioFive,
            CheckableView radioSix,
            CheckableView radioSeven,
            RadioGroup groupOne,
            RadioGroup groupTwo
    ) {
        this.rootView = rootView;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
