/*
 * Holds the already-found views of a profile header as typed fields, so code can reach them
 * without looking them up by ID. The root is a LinearLayout alongside four image views, four row
 * layouts, one StatsView and six text views. The constructor only stores the references it is
 * given, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import widget.StatsView;

import viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView avatar;

    public final AppCompatImageView coverImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView iconImage;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final StatsView statsBinding;

    public final TextView nameText;

    public final TextView titleText2;

    public final TextView bioText;

    public final TextView countText;

    public final TextView levelText;

    public final TextView dateText;

    /**
     * Each argument is stored unchecked, so a null passed here surfaces only when a caller touches
     * that field. Arguments follow the field order, starting with the root.
     */
    public ProfileHeaderBinding(LinearLayout root, AppCompatImageView avatar, AppCompatImageView coverImage, AppCompatImageView badgeImage, AppCompatImageView iconImage, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, StatsView statsBinding, TextView nameText, TextView titleText2, TextView bioText, TextView countText, TextView levelText, TextView dateText) {
        this.root = root;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.statsBinding = statsBinding;
        this.nameText = nameText;
        this.titleText2 = titleText2;
        this.bioText = bioText;
        this.countText = countText;
        this.levelText = levelText;
        this.dateText = dateText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
