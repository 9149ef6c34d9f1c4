/*
 * Holds a FrameLayout root with a Toolbar, a title TextView and an ActionButton for a menu. The
 * caller supplies all of these views, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import controls.ActionButton;

public final class FrameTitleBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order is toolbar, title, then menu button, which differs from the order in which
   * the fields are declared.
   */
  public FrameTitleBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
                           @NonNull TextView titleText, @NonNull ActionButton menuButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
