/*
 * Pairs a display title with any value, which may be null; toString gives only the title, so
 * DialogBuilder's list setters would label such an item by its title, while equals and hashCode
 * use both fields.
 */
package app.dialog;

import Kotlin.Preconditions;

public final class TitledValue {
   public final String title;
   public final Object value;

   @Override
   public final String toString() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      // For example, title "A" (hash 65) with a null value gives 65 * 31 + 0 = 2015.
      int result = this.title.hashCode() * 31;
      Object value = this.value;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TitledValue) {
            TitledValue that = (TitledValue)other;
            if (Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public TitledValue(Object value, String title) {
      Preconditions.checkParam(title, "title");
      this.title = title;
      this.value = value;
   }
}
