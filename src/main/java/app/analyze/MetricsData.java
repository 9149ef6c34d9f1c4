/*
 * Mutable set of integer size and offset fields plus float scale and translate values.
 */
package app.analyze;

public final class MetricsData {
   public int width;
   public int height;
   public int offsetX;
   public float scaleX;
   public float scaleY;
   public int offsetY;
   public float translateX;
   public float translateY;
}
