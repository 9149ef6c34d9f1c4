/*
 * Holds the host wrapper together with overridden and stable insets that other code sets later.
 */
package app.ui.compat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Per-instance insets state behind an insets wrapper. */
public class InsetsImpl {
   public final WindowInsetsCompat host;
   public Insets[] overriddenInsets;
   public Insets stableInsets;

   public InsetsImpl(WindowInsetsCompat host) {
      this.host = host;
   }

   /**
    * Stores the array reference itself, so later changes to the caller's array show here.
    */
   public void setOverriddenInsets(Insets[] insets) {
      this.overriddenInsets = insets;
   }

   /**
    * The insets passed in become the stable insets and replace any value stored before.
    */
   public void applyCallback(Insets insets) {
      this.stableInsets = insets;
   }
}
