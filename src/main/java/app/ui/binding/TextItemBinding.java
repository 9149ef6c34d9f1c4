/*
 * Pairs a ConstraintLayout root with an InfoPanel and a name TextView. The caller supplies all
 * three views, and getRoot returns the root for adding to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

import panels.InfoPanel;

public final class TextItemBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoPanel infoPanel;

  @NonNull
  public final TextView nameText;

  public TextItemBinding(@NonNull ConstraintLayout rootView, @NonNull InfoPanel infoPanel,
                         @NonNull TextView nameText) {
    this.rootView = rootView;
    this.infoPanel = infoPanel;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
