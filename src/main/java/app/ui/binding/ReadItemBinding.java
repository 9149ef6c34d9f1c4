/*
 * Holds a ConstraintLayout row with left and right icons, a nested LinearLayout, a RecyclerBinding
 * and a title TextView. All views come in through the constructor, and getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

import recycler.RecyclerBinding;

public final class ReadItemBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final RecyclerBinding labelView;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The order is left icon, right icon, info layout, label binding, then title; the two icons
   * share a type, so swapping them still compiles.
   */
  public ReadItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leftIcon,
                         @NonNull AppCompatImageView rightIcon, @NonNull LinearLayout infoLayout,
                         @NonNull RecyclerBinding labelView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.leftIcon = leftIcon;
    this.labelView = labelView;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
