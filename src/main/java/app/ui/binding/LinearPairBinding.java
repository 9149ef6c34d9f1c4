/*
 * Groups a LinearLayout root with two nested bindings, a RecyclerBinding and a TitleBar, so one
 * object gives access to the whole row. getRoot returns only the outer LinearLayout.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

import recycler.RecyclerBinding;

public final class LinearPairBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerBinding labelView;

  @NonNull
  public final TitleBar valueView;

  public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull RecyclerBinding labelView,
                           @NonNull TitleBar valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
