/*
 * Holds a SizedBuffer and delegates toString to it; a null buffer makes toString throw
 * NullPointerException.
 */
package app.ui.compat;

public final class ItemWrapper {
   public final SizedBuffer wrapped;

   public ItemWrapper(SizedBuffer wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final String toString() {
      return this.wrapped.toString();
   }
}
