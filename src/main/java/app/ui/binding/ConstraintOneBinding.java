/*
 * Pairs a ConstraintLayout root with its single ContentView child, and getRoot returns that root
 * so code holding only a LayoutBinding can attach it to a parent or window.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

import views.ContentView;

public final class ConstraintOneBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView contentView;

  public ConstraintOneBinding(@NonNull ConstraintLayout rootView, @NonNull ContentView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
