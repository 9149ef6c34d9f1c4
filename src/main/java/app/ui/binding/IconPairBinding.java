/*
 * Holds a cover image, two image views and an icon row view under a LinearLayout root. Every
 * member is annotated non-null and stored unchanged, so this binding has no optional views to
 * check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import book.CoverImageView;
import book.IconRowView;

import app.view.ViewBinding;

public final class IconPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CoverImageView contentItem;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Its type is IconRowView, the same view type IconRowBinding keeps as statusItem.
     */
    @NonNull
    public final IconRowView checkItem;

    public IconPairBinding(@NonNull final LinearLayout rootView,
                           @NonNull final CoverImageView contentItem, @NonNull final AppCompatImageView leftIcon,
                           @NonNull final AppCompatImageView rightIcon, @NonNull final IconRowView checkItem) {
        this.rootView = rootView;
        this.contentItem = contentItem;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.checkItem = checkItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
