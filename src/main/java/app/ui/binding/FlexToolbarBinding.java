/*
 * Holds a FrameLayout root together with a FlexboxLayout of tags and a Toolbar inside it. All
 * three views come in through the constructor, and getRoot returns the frame so it can be placed
 * into a container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import binder.LayoutBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexToolbarBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final Toolbar toolbar;

  public FlexToolbarBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout tagLayout,
                            @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
