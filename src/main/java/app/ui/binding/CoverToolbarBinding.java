/*
 * Groups the views of a ConstraintLayout screen: a Toolbar with a title and left and right icons,
 * plus a ListPanel and a RecyclerBinding. getRoot returns the ConstraintLayout. The binding is
 * built only through the constructor, so the caller must have located each view before creating
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

import recycler.RecyclerBinding;

import panels.ListPanel;

public final class CoverToolbarBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListPanel listPanel;

  @NonNull
  public final RecyclerBinding infoPanel;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in a different order from the field declarations: left icon, right icon, info
   * panel, list panel, toolbar, then title. Because both icons share a type, swapping them still
   * compiles.
   */
  public CoverToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leftIcon,
                             @NonNull AppCompatImageView rightIcon, @NonNull RecyclerBinding infoPanel,
                             @NonNull ListPanel listPanel, @NonNull Toolbar toolbar,
                             @NonNull TextView titleText) {
    this.rootView = rootView;
    this.listPanel = listPanel;
    this.infoPanel = infoPanel;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
