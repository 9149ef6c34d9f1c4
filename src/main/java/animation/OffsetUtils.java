/*
 * Interpolates an int between start and end by fraction; for example, fraction 0.25 from 0 to 100
 * gives 25.
 */
package animation;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp, fraction first. */
public final class OffsetUtils {
    public static int lerp(float fraction, int start, int end) { return AnimationUtils.lerp(start, end, fraction); }
}
