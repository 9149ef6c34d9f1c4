/*
 * InsetsCompatImplBase subtype that passes its wrapper and WindowInsets straight to the base
 * constructor and adds nothing.
 */
package app.ui.compat;

import android.view.WindowInsets;

public class ConsumedInsetsCompatImpl extends InsetsCompatImplBase {
   public ConsumedInsetsCompatImpl(InsetsWrapper wrapper, WindowInsets insets) {
      super(wrapper, insets);
   }
}
