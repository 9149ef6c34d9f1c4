/*
 * Holds the views of a book information row under a ConstraintLayout root. These are a cover
 * image, a BookInfoView, and title, author, status, count and time texts. All eight members are
 * annotated non-null and are stored exactly as passed, with no checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import book.BookInfoView;

import app.view.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final BookInfoView progressItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    /**
     * Five TextView parameters follow one another, so swapping any two of title, author, status,
     * count and time compiles silently; keep the order of the field assignments below.
     */
    public InfoRowBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView coverImage,
                          @NonNull final BookInfoView progressItem, @NonNull final TextView titleText,
                          @NonNull final TextView authorText, @NonNull final TextView statusText,
                          @NonNull final TextView countText, @NonNull final TextView timeText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.progressItem = progressItem;
        this.titleText = titleText;
        this.authorText = authorText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
