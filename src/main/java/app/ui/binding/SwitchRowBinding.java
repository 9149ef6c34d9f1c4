/*
 * Holds a row with two ShelfItemView children, a CoverImageView and an optional image view, all
 * under a LinearLayout root. The constructor only assigns the references. iconView is the single
 * nullable member, so it alone needs a null check before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import book.CoverImageView;

import shelf.ShelfItemView;

import app.view.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShelfItemView firstSwitch;

    @NonNull
    public final ShelfItemView secondSwitch;

    /**
     * Its type is CoverImageView, so it is not interchangeable with the two ShelfItemView members.
     */
    @NonNull
    public final CoverImageView thirdItem;

    @Nullable
    public final AppCompatImageView iconView;

    public SwitchRowBinding(@NonNull final LinearLayout rootView,
                            @NonNull final ShelfItemView firstSwitch, @NonNull final ShelfItemView secondSwitch,
                            @NonNull final CoverImageView thirdItem, @Nullable final AppCompatImageView iconView) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdItem = thirdItem;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
