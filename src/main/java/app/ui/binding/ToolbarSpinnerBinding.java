/*
 * Groups a LinearLayout screen with a Toolbar, three TabViews, a navigation IconView, a
 * CoverImageView, a sort spinner and an ActionButton. It is built only through the constructor
 * from views the caller has already found. getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import views.CoverImageView;

import controls.ActionButton;
import controls.IconView;

import widget.TabView;

public final class ToolbarSpinnerBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabView firstTab;

  @NonNull
  public final TabView secondTab;

  @NonNull
  public final IconView navIcon;

  @NonNull
  public final ActionButton moreButton;

  @NonNull
  public final CoverImageView pageIcon;

  @NonNull
  public final TabView thirdTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  /**
   * The parameter order is the three tabs, nav icon, page icon, spinner, more button, then
   * toolbar. The three TabView parameters share a type, so reordering them still compiles but
   * binds the wrong tabs.
   */
  public ToolbarSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TabView firstTab,
                               @NonNull TabView secondTab, @NonNull TabView thirdTab,
                               @NonNull IconView navIcon, @NonNull CoverImageView pageIcon,
                               @NonNull AppCompatSpinner sortSpinner,
                               @NonNull ActionButton moreButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.navIcon = navIcon;
    this.moreButton = moreButton;
    this.pageIcon = pageIcon;
    this.thirdTab = thirdTab;
    this.toolbar = toolbar;
    this.sortSpinner = sortSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
