package app.ui.compat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of the insets builders: keeps the insets set per type until the subclass builds the
 * result from them.
 */
public abstract class InsetsBuilderBase {
   public final WindowInsetsCompat source;
   public Insets[] insetsByType;

   public InsetsBuilderBase() {
      this(new WindowInsetsCompat((WindowInsetsCompat) null));
   }

   public InsetsBuilderBase(WindowInsetsCompat source) {
      this.source = source;
   }

   /** Applies the larger of the status and navigation bar insets as the system window insets. */
   public void applyPendingInsets() {
      Insets[] types = this.insetsByType;
      if (types == null) {
         return;
      }
      Insets status = types[0];
      Insets navigation = types[1];
      if (navigation == null) {
         navigation = this.source.getInsets(WindowInsetsCompat.Type.navigationBars());
      }
      if (status == null) {
         status = this.source.getInsets(WindowInsetsCompat.Type.statusBars());
      }
      applyInsets(Insets.max(status, navigation));
   }

   public abstract WindowInsetsCompat buildCompat();

   public abstract void setCallback(Insets insets);

   public abstract void applyInsets(Insets insets);
}
