/*
 * Plain state holder: two parallel 20-slot arrays for velocities and their timestamps, plus a
 * count, last index and last velocity, all starting at zero.
 */
package app.ui.compat;

public final class VelocitySamples {
   public final float[] velocities;
   public final long[] timestamps;
   public float lastVelocity;
   public int sampleCount;
   public int lastIndex;

   public VelocitySamples() {
      velocities = new float[20];
      timestamps = new long[20];
      lastVelocity = 0.0F;
      sampleCount = 0;
      lastIndex = 0;
   }
}
