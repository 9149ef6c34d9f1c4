/*
 * Holds a LinearLayout panel containing a Toolbar, an ActionButton, two TabViews and five
 * IconViews. The caller passes in views it has already found, and getRoot returns the panel for
 * attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import controls.ActionButton;
import controls.IconView;

import widget.TabView;

public final class MenuPanelBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final TabView leftTab;

  @NonNull
  public final IconView thirdIcon;

  @NonNull
  public final IconView secondIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IconView fourthIcon;

  @NonNull
  public final IconView firstIcon;

  @NonNull
  public final TabView rightTab;

  @NonNull
  public final IconView fifthIcon;

  /**
   * Icons are passed first through fifth, then the action button, toolbar and the left and right
   * tabs. Five IconView and two TabView parameters share types, so a call that mixes them up still
   * compiles and binds the wrong views.
   */
  public MenuPanelBinding(@NonNull LinearLayout rootView, @NonNull IconView firstIcon,
                          @NonNull IconView secondIcon, @NonNull IconView thirdIcon,
                          @NonNull IconView fourthIcon, @NonNull IconView fifthIcon,
                          @NonNull ActionButton actionButton, @NonNull Toolbar toolbar,
                          @NonNull TabView leftTab, @NonNull TabView rightTab) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.leftTab = leftTab;
    this.thirdIcon = thirdIcon;
    this.secondIcon = secondIcon;
    this.toolbar = toolbar;
    this.fourthIcon = fourthIcon;
    this.firstIcon = firstIcon;
    this.rightTab = rightTab;
    this.fifthIcon = fifthIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
