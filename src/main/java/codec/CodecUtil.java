/*
 * Passes a FrameInfo's Format to media3's MediaCodecUtil to get an alternative codec mime type.
 */
package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import format.FrameInfo;

/** media3's MediaCodecUtil. */
public final class CodecUtil {
    public static String getFallbackMimeType(FrameInfo frameInfo) {
        return MediaCodecUtil.getAlternativeCodecMimeType(frameInfo.format);
    }
}
