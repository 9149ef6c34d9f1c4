/*
 * Holds a LinearLayout root with a SideMenuView and a Toolbar. Both views come in through the
 * constructor, and getRoot returns the layout for placing into a container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import menu.SideMenuView;

public final class SideMenuBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SideMenuView sideMenu;

  @NonNull
  public final Toolbar toolbar;

  public SideMenuBinding(@NonNull LinearLayout rootView, @NonNull SideMenuView sideMenu,
                         @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sideMenu = sideMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
