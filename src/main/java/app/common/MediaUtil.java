package app.common;

import androidx.media3.common.util.Util;

/** Media3's Util fields under the names the lines use. */
public final class MediaUtil {
    private MediaUtil() {}

    public static final String INFO = Util.DEVICE_DEBUG_INFO;
}
