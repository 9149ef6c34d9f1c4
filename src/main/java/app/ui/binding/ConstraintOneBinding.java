package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import layout.ContentView;

/**
 * getRoot gives the ConstraintLayout container, so use contentView to reach the ContentView
 * itself.
 */
public final class ConstraintOneBinding implements ViewBinding {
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
