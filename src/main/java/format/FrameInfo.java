package format;

import androidx.media3.common.Format;

/** media3's track format, whose class is final. */
public final class FrameInfo {
    public final Format format;
    public final String mimeType;

    public FrameInfo(Format format) {
        this.format = format;
        this.mimeType = format.sampleMimeType;
    }
}
