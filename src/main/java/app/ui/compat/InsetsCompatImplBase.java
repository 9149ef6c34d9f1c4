/*
 * Adds the platform WindowInsets object to the inherited insets state, fixed when the object is
 * built.
 */
package app.ui.compat;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Insets state backed by platform WindowInsets. */
public class InsetsCompatImplBase extends InsetsImpl {
   public final WindowInsets platformInsets;

   public InsetsCompatImplBase(WindowInsetsCompat host, WindowInsets insets) {
      super(host);
      this.platformInsets = insets;
   }
}
