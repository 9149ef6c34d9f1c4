/*
 * Exposes a zero constant; its static initializer also creates four thread-local objects.
 */
package app.duration;

public abstract class ThreadLocalHolder {

   public static final int ZERO;

   static {
      ZERO = 0;
      ThreadLocal[] locals = new ThreadLocal[4];
      for (int i = 0; i < 4; i++) {
         locals[i] = new ThreadLocal<>();
      }
   }
}
