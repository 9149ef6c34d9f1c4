/*
 * A media3 extractor for single still images. A format code picks the image type: 0 is WebP, 1 is
 * AVIF and 2 is HEIF. sniff checks the file's opening bytes for that type by peeking, so the input
 * is not consumed. init, read and seek all pass straight through to a SingleSampleExtractor
 * created for the matching MIME type, and that extractor is what emits the image as one sample.
 */
package image.format;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.common.util.ParsableByteArray;

public final class ImageFormatExtractor implements Extractor {

    public final int formatType;

    /**
     * A four-byte buffer reused for each tag comparison. reset(4) rewinds it before each peek, and
     * readInt compares the four bytes as one big-endian int.
     */
    public final ParsableByteArray scratchBuffer;

    public final SingleSampleExtractor sniffedExtractor;

    public ImageFormatExtractor(int format) {
        this.formatType = format;
        switch (format) {
            case 1:
                this.scratchBuffer = new ParsableByteArray(4);
                this.sniffedExtractor = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
            case 2:
                this.scratchBuffer = new ParsableByteArray(4);
                this.sniffedExtractor = new SingleSampleExtractor(-1, -1, "image/heif");
                break;
            default:
                this.scratchBuffer = new ParsableByteArray(4);
                this.sniffedExtractor = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
        }
    }

    // Empty release hooks, one per format
    private final void releaseWebp() {}

    private final void releaseAvif() {}

    private final void releaseHeif() {}

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.formatType) {
            case 0:
                this.sniffedExtractor.init(output);
                break;
            case 1:
                this.sniffedExtractor.init(output);
                break;
            default:
                this.sniffedExtractor.init(output);
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws java.io.IOException {
        ExtractorInput peekInput = (ExtractorInput) input;
        switch (this.formatType) {
            case 0:
                ParsableByteArray webpBuffer = this.scratchBuffer;
                webpBuffer.reset(4);
                // peekFully with allowEndOfInput false throws EOFException on input shorter than
                // the bytes it needs, rather than returning false.
                peekInput.peekFully(webpBuffer.getData(), 0, 4, false);
                // "RIFF"
                if (webpBuffer.readInt() != 1380533830) {
                    return false;
                }
                // Skips the four bytes between the two tags, which is the RIFF size field. Only
                // the two tags are compared.
                peekInput.advancePeekPosition(4, false);
                webpBuffer.reset(4);
                peekInput.peekFully(webpBuffer.getData(), 0, 4, false);
                // "WEBP"
                if (webpBuffer.readInt() != 1464156752) {
                    return false;
                }
                return true;
            case 1:
                // In ISO box files the first four bytes are the box size. They are skipped unread,
                // and the box type is checked next.
                peekInput.advancePeekPosition(4, false);
                ParsableByteArray avifBuffer = this.scratchBuffer;
                avifBuffer.reset(4);
                peekInput.peekFully(avifBuffer.getData(), 0, 4, false);
                // "ftyp"
                if (avifBuffer.readInt() != 1718909296) {
                    return false;
                }
                avifBuffer.reset(4);
                peekInput.peekFully(avifBuffer.getData(), 0, 4, false);
                // "avif"
                if (avifBuffer.readInt() != 1635150182) {
                    return false;
                }
                return true;
            default:
                peekInput.advancePeekPosition(4, false);
                ParsableByteArray heifBuffer = this.scratchBuffer;
                heifBuffer.reset(4);
                peekInput.peekFully(heifBuffer.getData(), 0, 4, false);
                // "ftyp"
                if (heifBuffer.readInt() != 1718909296) {
                    return false;
                }
                heifBuffer.reset(4);
                peekInput.peekFully(heifBuffer.getData(), 0, 4, false);
                // "heic"
                if (heifBuffer.readInt() != 1751476579) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void release() {
        int i = this.formatType;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder position) throws java.io.IOException {
        switch (this.formatType) {
            case 0:
                return this.sniffedExtractor.read(input, position);
            case 1:
                return this.sniffedExtractor.read(input, position);
            default:
                return this.sniffedExtractor.read(input, position);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.formatType) {
            case 0:
                this.sniffedExtractor.seek(j, j2);
                break;
            case 1:
                this.sniffedExtractor.seek(j, j2);
                break;
            default:
                this.sniffedExtractor.seek(j, j2);
                break;
        }
    }
}
