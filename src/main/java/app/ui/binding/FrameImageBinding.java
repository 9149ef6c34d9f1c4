/*
 * Wraps a FrameLayout that shows an ImageView cover with a TextView title. The constructor takes
 * views the caller has already located, and getRoot returns the frame for adding to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binder.LayoutBinding;

public final class FrameImageBinding implements LayoutBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
                           @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
