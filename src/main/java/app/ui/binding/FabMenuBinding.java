/*
 * Holds typed references to the views of a menu screen built around a floating action button: the
 * root constraint layout, the button and its icon, seven MenuItemView entries plus one
 * SpecialItemView, a stats view, a panel, a title bar and five labels. It has no inflate method of
 * its own. Whoever builds it passes already-found views to the constructor, and getRoot hands back
 * the root for attaching to a parent.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import menu.MenuItemView;
import menu.SpecialItemView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import widget.MenuPanelView;
import widget.StatsView;

public final class FabMenuBinding implements bind.LayoutBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public final ImageView fabIcon;

    public final MenuItemView itemOne;

    /**
     * itemEight is a SpecialItemView, not a MenuItemView, and it comes second in the constructor's
     * parameter list rather than last.
     */
    public final SpecialItemView itemEight;

    public final MenuItemView itemTwo;

    public final MenuItemView itemThree;

    public final MenuItemView itemFour;

    public final MenuItemView itemFive;

    public final MenuItemView itemSix;

    public final MenuItemView itemSeven;

    public final LinearLayout menuLayout;

    public final StatsView statsView;

    public final MenuPanelView menuPanel;

    public final TitleBar titleBar;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * Arguments are positional. The seven MenuItemView and five TextView parameters share types,
     * so passing two of them swapped still compiles and silently binds the wrong view. No argument
     * is checked for null; a null passes straight into its field.
     */
    public FabMenuBinding(
            ConstraintLayout rootView,
            FloatingActionButton fab,
            ImageView fabIcon,
            MenuItemView itemOne,
            SpecialItemView itemEight,
            MenuItemView itemTwo,
            MenuItemView itemThree,
            MenuItemView itemFour,
            MenuItemView itemFive,
            MenuItemView itemSix,
            MenuItemView itemSeven,
            LinearLayout menuLayout,
            StatsView statsView,
            MenuPanelView menuPanel,
            TitleBar titleBar,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive
    ) {
        this.rootView = rootView;
        this.fab = fab;
        this.fabIcon = fabIcon;
        this.itemOne = itemOne;
        this.itemEight = itemEight;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.menuLayout = menuLayout;
        this.statsView = statsView;
        this.menuPanel = menuPanel;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout, never one of the inner views.
        return this.rootView;
    }
}
