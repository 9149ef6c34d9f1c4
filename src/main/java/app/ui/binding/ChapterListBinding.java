/*
 * Holds the views of a layout that comes in two shapes: a FrameLayout root or a ConstraintLayout
 * root. Each constructor fills the same fields and records its shape in layoutType. The fields use
 * general types such as View and ViewGroup so both shapes fit, and getRoot casts the root back
 * according to layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewbinding.ViewBinding;

public final class ChapterListBinding implements ViewBinding {
    // 0 when the root is a FrameLayout, otherwise a ConstraintLayout.
    public final int layoutType;
    public final ViewGroup rootGroup;
    public final View content;
    public final ImageView cover;
    public final View progress;
    public final TextView titleText;
    public final View footer;

    /**
     * FrameLayout shape: content is a FrameLayout, progress a ProgressBar and footer a Button.
     */
    public ChapterListBinding(FrameLayout rootGroup, FrameLayout content, AppCompatImageView cover, ProgressBar progress,
            TextView titleText, Button footer) {
        this.layoutType = 0;
        this.rootGroup = rootGroup;
        this.content = content;
        this.cover = cover;
        this.progress = progress;
        this.titleText = titleText;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        // The cast must match the root passed to the constructor that set layoutType. Any value
        // other than 0 is treated as a ConstraintLayout.
        switch (this.layoutType) {
            case 0:
                return (FrameLayout) this.rootGroup;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }

    // Only some of the given views are stored.
    public ChapterListBinding(ConstraintLayout rootGroup, FloatingActionButton content, FloatingActionButton cover,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, LinearLayout firstRow, LinearLayout progress,
            LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow,
            TextView titleText, TextView secondText, TextView thirdText, TextView fourthText, View footer) {
        // ConstraintLayout shape: content and cover are both floating action buttons and progress
        // is a LinearLayout. Code reading these fields cannot assume the view types used by the
        // FrameLayout shape.
        this.layoutType = 1;
        this.rootGroup = rootGroup;
        this.content = content;
        this.cover = cover;
        this.progress = progress;
        this.titleText = titleText;
        this.footer = footer;
    }
}
