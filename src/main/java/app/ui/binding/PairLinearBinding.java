/*
 * Mirrors LinearPairBinding, but pairs the RecyclerBinding with a SelectActionBarBinding instead
 * of a TitleBar under a LinearLayout root. getRoot returns only the outer layout.
 */
package app.ui.binding;

import app.data.SelectActionBarBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

import recycler.RecyclerBinding;

public final class PairLinearBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerBinding labelView;

  @NonNull
  public final SelectActionBarBinding valueView;

  public PairLinearBinding(@NonNull LinearLayout rootView, @NonNull RecyclerBinding labelView,
                           @NonNull SelectActionBarBinding valueView) {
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
