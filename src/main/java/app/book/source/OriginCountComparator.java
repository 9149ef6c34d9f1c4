/*
 * Comparator over SearchBook objects, keyed on the size of getOrigins().
 */
package app.book.source;

import java.util.Comparator;

import app.util.CompatUtils;
import uv.pn.tn.data.entities.SearchBook;

/**
 * Orders search results by descending number of origins.
 */
public final class OriginCountComparator implements Comparator {
   public final int order;

   @Override
   public final int compare(Object a, Object b) {
      switch(this.order) {
      case 0:
         // Comparing b's count before a's reverses the natural order: if a has 5 origins and b has
         // 2, this calls CompatUtils.compare(2, 5).
         return CompatUtils.compare(((SearchBook)b).getOrigins().size(), ((SearchBook)a).getOrigins().size());
      default:
         // Any order value other than 0 lands here and compares the same two counts in the same
         // order as case 0.
         int countB = ((SearchBook)b).getOrigins().size();
         int countA = ((SearchBook)a).getOrigins().size();
         return CompatUtils.compare(countB, countA);
      }
   }

   public OriginCountComparator(int order) {
      this.order = order;
   }
}
