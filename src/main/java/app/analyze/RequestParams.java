/*
 * Plain mutable holder of a text string and two ints, start and end.
 */
package app.analyze;

public final class RequestParams {
   public String text;
   public int start;
   public int end;
}
