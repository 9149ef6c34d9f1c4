/*
 * Holds a FrameLayout root and its children: an ActionButton, a FlexboxLayout for tags, a spinner
 * and a Toolbar. The caller builds it directly from views it has already found, and getRoot
 * exposes the frame for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import com.google.android.flexbox.FlexboxLayout;

import controls.ActionButton;

public final class FlexFrameBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final AppCompatSpinner filterSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The order is button, flex layout, spinner, toolbar; each parameter has a distinct type, so a
   * misordered call fails to compile.
   */
  public FlexFrameBinding(@NonNull FrameLayout rootView, @NonNull ActionButton actionButton,
                          @NonNull FlexboxLayout tagLayout, @NonNull AppCompatSpinner filterSpinner,
                          @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.tagLayout = tagLayout;
    this.filterSpinner = filterSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
