package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import format.FrameInfo;

/** media3's MediaCodecInfo (final there): its mime type and format checks. */
public final class CodecInfo {
    public final MediaCodecInfo info;
    public final String mimeType;

    public CodecInfo(MediaCodecInfo info) {
        this.info = info;
        this.mimeType = info.mimeType;
    }

    /** The profile and level check without performance capabilities (public in media3 as part of this call). */
    public boolean isFormatSupported(FrameInfo frameInfo, boolean checkPerformanceCapabilities) {
        return info.isFormatFunctionallySupported(frameInfo.format);
    }

    /** The compressed-audio bit-depth check (public in media3 as part of this call). */
    public boolean isCompatible(FrameInfo frameInfo) {
        return info.isFormatFunctionallySupported(frameInfo.format);
    }
}
