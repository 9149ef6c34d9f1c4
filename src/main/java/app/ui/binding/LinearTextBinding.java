/*
 * Holds a LinearLayout row made of an IconView and a label TextView. The caller builds it from
 * views it has already found, and getRoot exposes the row for adding to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

import controls.IconView;

public final class LinearTextBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconView iconView;

  @NonNull
  public final TextView labelText;

  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull IconView iconView,
                           @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
