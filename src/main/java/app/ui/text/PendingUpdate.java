/*
 * Wraps a deferred UI change as a Runnable: the constructor used fixes whether run sets a bottom
 * sheet behavior's state or a text view's typeface and style.
 */
package app.ui.text;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Deferred action: settles a bottom sheet to a state or applies a typeface to a text view.
public final class PendingUpdate implements Runnable {
  public final int mode;
  public final View view;
  /**
   * Holds the BottomSheetBehavior in mode 0 and the Typeface in mode 1, while style carries the
   * sheet state or the typeface style.
   */
  public final Object payload;
  public final int style;

  public PendingUpdate(BottomSheetBehavior bottomSheetBehavior, View view, int state) {
    mode = 0;
    payload = bottomSheetBehavior;
    this.view = view;
    style = state;
  }

  public PendingUpdate(TextView textView, Typeface typeface, int style) {
    mode = 1;
    this.view = textView;
    payload = typeface;
    this.style = style;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          ((BottomSheetBehavior) payload).setState(style);
          break;
        }
      default:
        ((TextView) view).setTypeface((Typeface) payload, style);
    }
  }
}
