/*
 * Groups a LinearLayout screen made of a Toolbar, a RecyclerView of items and two TextViews, one
 * for empty text and one for the tab bar. The caller supplies every view, and getRoot returns the
 * outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binder.LayoutBinding;

import widget.TabView;

public final class RecyclerToolbarBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tabBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar comes second here, before the two TextViews, and those two share a type, so their
   * order must match the layout.
   */
  public RecyclerToolbarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
                                @NonNull Toolbar toolbar, @NonNull TextView emptyText,
                                @NonNull TextView tabBar) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
