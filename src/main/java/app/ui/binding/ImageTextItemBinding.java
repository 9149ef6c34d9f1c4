/*
 * Keeps the views of one layout built on a ConstraintLayout: a frame, an icon, a CoverImageView,
 * left and right icons, and four text views. The constructor copies each given view into a final
 * public field without lookup or null check, so a caller fills the layout by writing to these
 * views directly. getRoot returns the ConstraintLayout for attaching to a parent.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.CoverImageView;

public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;

    public final AppCompatImageView iconView;
    public final CoverImageView progressView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;

    public ImageTextItemBinding(ConstraintLayout rootView,
                                FrameLayout frame,
                                AppCompatImageView iconView,
                                CoverImageView progressView,
                                AppCompatImageView leftIcon,
                                AppCompatImageView rightIcon,
                                final TextView titleText,
                                final TextView subtitleText,
                                final TextView detailText,
                                final TextView statusText)
    {
        // Fields are grouped as containers, image views and text views, matching the constructor's
        // argument order; swapping two arguments of the same type still compiles but binds the
        // wrong view.
        this.root = rootView;
        this.frame = frame;

        this.iconView = iconView;
        this.progressView = progressView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
