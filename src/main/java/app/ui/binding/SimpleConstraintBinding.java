/*
 * Holds only a ConstraintLayout root with no child fields, and getRoot returns that root so it can
 * serve wherever a LayoutBinding is expected.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

public final class SimpleConstraintBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SimpleConstraintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
