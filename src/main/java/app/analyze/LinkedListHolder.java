/*
 * Plain mutable pair of an int count and a raw LinkedList.
 */
package app.analyze;

import java.util.LinkedList;

public final class LinkedListHolder {
   public int count;
   public LinkedList list;
}
