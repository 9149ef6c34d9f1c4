/*
 * Static forwarders to media3's Util under the names these lines call.
 */
package app.media.util;

import androidx.media3.common.util.Util;

/** Media3's Util under the names the lines use. */
public final class MediaUtil {
    private MediaUtil() {}

    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    /**
     * Clamps value into min..max, so 12 with 0..10 gives 10.
     */
    public static int constrainValue(int value, int min, int max) { return Util.constrainValue(value, min, max); }

    public static boolean isLinearPcm(int encoding) { return Util.isEncodingLinearPcm(encoding); }
}
