/*
 * Holds a LinearLayout root with a Toolbar, a title TextView and left and right TabViews. The
 * caller passes in all of these views, and getRoot returns the layout for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import widget.TabView;

public final class ToolbarTextBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabView leftTab;

  @NonNull
  public final TabView rightTab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The left and right tabs share the TabView type, so passing them in the wrong order still
   * compiles.
   */
  public ToolbarTextBinding(@NonNull LinearLayout rootView, @NonNull TabView leftTab,
                            @NonNull TabView rightTab, @NonNull TextView titleText,
                            @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
