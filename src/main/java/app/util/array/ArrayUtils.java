/*
 * Shared empty arrays plus two helpers: one that always throws, and binary searches over the
 * sorted prefix of an int or long array.
 */
package app.util.array;

import Kotlin.Preconditions;

public abstract class ArrayUtils {
   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   // Always throws.
   public static final void require(String message) {
      // A null message fails this check before the IllegalArgumentException is built.
      Preconditions.checkNotNullParameter(message, "message");
      throw new IllegalArgumentException(message);
   }

   // Searches the first size elements; returns the index, or ~insertionPoint if absent.
   public static final int binarySearchLong(long[] array, int size, long value) {
      Preconditions.checkNotNullParameter(array, "array");
      int low = 0;
      // Only indices 0 to size minus 1 are searched, and they must be in ascending order. With
      // size 0 the loop never runs and the result is ~0, which is -1.
      int high = size - 1;

      while(low <= high) {
         // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
         // keeps mid non-negative even if the sum overflows.
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            // With duplicates, whichever equal element is met first is returned, not necessarily
            // the leftmost.
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Example: searching {10, 20, 30} for 25 moves low to 2, then high to 1, and returns ~2,
      // which is -3. The caller recovers insertion point 2 with ~result.
      return ~low;
   }

   // Searches the first size elements; returns the index, or ~insertionPoint if absent.
   public static final int binarySearchInt(int size, int value, int[] array) {
      Preconditions.checkNotNullParameter(array, "array");
      int low = 0;
      int high = size - 1;

      while(low <= high) {
         // Same overflow-proof midpoint as the long search.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // A negative result always means absent, and ~result is where the value would be inserted to
      // keep the prefix sorted.
      return ~low;
   }
}
