/*
 * Holds the views of a row under a ConstraintLayout root. These are a cover image, a title text,
 * two icons, a chapter count view, a book info view, an icon row view and a status badge view.
 * Only rightIcon is nullable, so callers must null-check it while using the rest directly. The
 * constructor assigns each argument to the field of the same name, without lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import chapter.ChapterCountView;

import book.BookInfoView;
import book.CoverImageView;
import book.IconRowView;

import shelf.StatusBadgeView;

import app.view.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CoverImageView contentItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final ChapterCountView checkItem;
    /**
     * Unlike leftIcon, this one may be null, so code setting it must check first.
     */
    @Nullable
    public final AppCompatImageView rightIcon;
    @NonNull
    public final BookInfoView badgeItem;
    @NonNull
    public final IconRowView statusItem;
    /**
     * Its type is StatusBadgeView, not an image view.
     */
    @NonNull
    public final StatusBadgeView moreIcon;

    public IconRowBinding(@NonNull final ConstraintLayout rootView,
                          @NonNull final CoverImageView contentItem, @NonNull final TextView titleText,
                          @NonNull final AppCompatImageView leftIcon, @NonNull final ChapterCountView checkItem,
                          @Nullable final AppCompatImageView rightIcon,
                          @NonNull final BookInfoView badgeItem, @NonNull final IconRowView statusItem,
                          @NonNull final StatusBadgeView moreIcon) {
        this.rootView = rootView;
        this.contentItem = contentItem;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.checkItem = checkItem;
        this.rightIcon = rightIcon;
        this.badgeItem = badgeItem;
        this.statusItem = statusItem;
        this.moreIcon = moreIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
