/*
 * Gives a batch of book source parts new consecutive order values and saves them as one list
 * through the shared DAO. The direction picks the branch. Each branch first sorts the parts with
 * its own comparator, then numbers them upward from the stored source count or downward from the
 * maximum stored order.
 */
package app.booksource

import app.adapters.BookSourceDaoImpl
import app.container.AppContainer
import app.sorting.Sorter
import uv.pn.tn.data.entities.BookSourcePart

class BookSourcePartReindexer(
  private val direction: Int,
  private val parts: Array<BookSourcePart>,
) {

    fun reindex() {
      // Zero selects the ascending branch, and any other value, negative included, selects the
      // descending one.
      if (direction == 0) {
        if (parts.size > 1) {
          Sorter.sort(parts, PartComparator(8))
        }
        // New orders count up from just above the base value
        val orderBase =
          (AppContainer.instance.bookSourceDao as BookSourceDaoImpl).getBookSourceCount() + 1
        val updated = ArrayList<BookSourcePart>(parts.size)
        var i2 = 0
        for (part in parts) {
          // With 5 stored sources the base is 6, so three sorted parts get orders 6, 7 and 8.
          updated += part.copy(order = orderBase + i2)
          i2++
        }
        (AppContainer.instance.bookSourceDao as BookSourceDaoImpl).insertBookSourceList(updated)
      } else {
          if (parts.size > 1) {
          Sorter.sort(parts, PartComparator(17))
          }
        // New orders count down from just below the base value
        val orderBase =
          (AppContainer.instance.bookSourceDao as BookSourceDaoImpl).getBookSourceMaxOrder() - 1
        val updated = ArrayList<BookSourcePart>(parts.size)
         var i2 = 0
        for (part in parts) {
            // With a maximum order of 10 the base is 9, so three sorted parts get 9, 8 and 7.
            updated += part.copy(order = orderBase - i2)
            i2++
        }
        (AppContainer.instance.bookSourceDao as BookSourceDaoImpl).insertBookSourceList(updated)
      }
    }
}
