/*
 * Plain mutable holder grouping a raw HashMap, a raw LinkedList and an int size.
 */
package app.analyze;

import java.util.HashMap;
import java.util.LinkedList;

public final class CacheTable {
   public HashMap table;
   public LinkedList queue;
   public int size;
}
