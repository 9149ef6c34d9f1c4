/*
 * Binds a scrolling settings page: three switch items, ten row layouts, one radio group and ten
 * text views under a NestedScrollView. It does no inflation or lookups. The caller passes every
 * view to the constructor in the declared order, and getRoot returns the scroll view.
 */
package app.ui.binding;

import app.data.ScrollItemView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SettingsScrollBinding implements bind.LayoutBinding {
    public final NestedScrollView rootView;

    /**
     * The switch fields are ScrollItemView instances, not platform switch widgets.
     */
    public final ScrollItemView switchOne;

    public final ScrollItemView switchTwo;

    public final ScrollItemView switchThree;

    /**
     * Nothing here ties rowN to textN of the same number; only the layout decides how rows and
     * texts nest.
     */
    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final LinearLayout rowSix;

    public final LinearLayout rowSeven;

    public final LinearLayout rowEight;

    public final LinearLayout rowNine;

    public final LinearLayout rowTen;

    /**
     * radioGroup is the single RadioGroup on this page; the rows are plain LinearLayouts, not part
     * of it.
     */
    public final RadioGroup radioGroup;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    /**
     * With runs of ten LinearLayout and ten TextView parameters, a misplaced argument still
     * compiles and binds the wrong view. The constructor stores every reference unchecked,
     * including null.
     */
    public SettingsScrollBinding(
            NestedScrollView rootView,
            ScrollItemView switchOne,
            ScrollItemView switchTwo,
            ScrollItemView switchThree,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout rowFour,
            LinearLayout rowFive,
            LinearLayout rowSix,
            LinearLayout rowSeven,
            LinearLayout rowEight,
            LinearLayout rowNine,
            LinearLayout rowTen,
            RadioGroup radioGroup,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight,
            TextView textNine,
            TextView textTen
    ) {
        this.rootView = rootView;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.radioGroup = radioGroup;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }

    @Override
    public View getRoot() {
        // Returns the NestedScrollView, the outermost view of the page.
        return this.rootView;
    }
}
