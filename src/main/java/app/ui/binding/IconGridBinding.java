/*
 * Groups the views of an icon grid layout under named fields: one IconRowView, eleven image views,
 * five row layouts, two stats views and nine text views, rooted in a LinearLayout. Nothing here
 * inflates or looks up views. The caller passes each view to the constructor in the declared
 * order, and getRoot returns the root so the caller can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import widget.IconRowView;
import widget.StatsView;

public final class IconGridBinding implements bind.LayoutBinding {
    public final LinearLayout rootView;

    /**
     * checkItem is the only IconRowView here; its name describes a row item, not a plain checkbox.
     */
    public final IconRowView checkItem;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    /**
     * The image fields are typed as plain ImageView while the icon fields are AppCompatImageView.
     * Because AppCompatImageView extends ImageView, either kind of view may fill an image slot,
     * but only an AppCompatImageView fits an icon slot.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final AppCompatImageView iconThree;

    public final ImageView imageFour;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconSix;

    public final AppCompatImageView iconSeven;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final StatsView statsViewOne;

    public final StatsView statsViewTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    /**
     * Parameter order interleaves icons and images: iconTwo, then imageOne to imageThree,
     * iconThree, imageFour, then iconFour. An icon passed into an image slot still compiles
     * because of the subtype relation, so callers must follow this exact list. Same-type runs such
     * as rowOne to rowFive or textOne to textNine are just as easy to swap unnoticed.
     */
    public IconGridBinding(
            LinearLayout rootView,
            IconRowView checkItem,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            AppCompatImageView iconThree,
            ImageView imageFour,
            AppCompatImageView iconFour,
            AppCompatImageView iconFive,
            AppCompatImageView iconSix,
            AppCompatImageView iconSeven,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout rowFour,
            LinearLayout rowFive,
            StatsView statsViewOne,
            StatsView statsViewTwo,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight,
            TextView textNine
    ) {
        this.rootView = rootView;
        this.checkItem = checkItem;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.iconThree = iconThree;
        this.imageFour = imageFour;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.statsViewOne = statsViewOne;
        this.statsViewTwo = statsViewTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @Override
    public View getRoot() {
        // Only the outer LinearLayout is returned; the five row layouts stay reachable through
        // their fields.
        return this.rootView;
    }
}
