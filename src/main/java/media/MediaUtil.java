/*
 * Clamps a long into [min, max] with media3's Util; (15, 0, 10) gives 10.
 */
package media;

import androidx.media3.common.util.Util;

/** media3's Util. */
public final class MediaUtil {
    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
