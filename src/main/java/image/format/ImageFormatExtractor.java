package image.format;

import IlO1oOO1oIOo.IllloIoloO_2;
import IlO1oOO1oIOo.OoloOOoIIo1o_2;
import IlO1oOO1oIOo.lOlollIoo_2;
import IlO1oOO1oIOo.lloI1oIO_2;
import IlO1oOO1oIOo.oOl1;

import l1oooOIOO1.oOl11loI_2;

/**
 * Handles three formats chosen by formatType. Only sniffing is done here; output setup, reads and
 * seeks go to sniffedExtractor.
 */
public final class ImageFormatExtractor implements lloI1oIO_2 {

    public final int formatType;

    public final oOl11loI_2 scratchBuffer;

    public final OoloOOoIIo1o_2 sniffedExtractor;

    public ImageFormatExtractor(int format) {
        this.formatType = format;
        // Every branch allocates the same 4-byte scratch buffer; only the mime type of the
        // delegate differs. Any value other than 1 or 2 gets the webp delegate.
        switch (format) {
            case 1:
                this.scratchBuffer = new oOl11loI_2(4);
                this.sniffedExtractor = new OoloOOoIIo1o_2(-1, -1, "image/avif");
                break;
            case 2:
                this.scratchBuffer = new oOl11loI_2(4);
                this.sniffedExtractor = new OoloOOoIIo1o_2(-1, -1, "image/heif");
                break;
            default:
                this.scratchBuffer = new oOl11loI_2(4);
                this.sniffedExtractor = new OoloOOoIIo1o_2(-1, -1, "image/webp");
                break;
        }
    }

    // Empty release hooks, one per format
    private final void releaseWebp() {}

    private final void releaseAvif() {}

    private final void releaseHeif() {}

    @Override
    public final void l111I1OOlI(IlO1oOO1oIOo.oOl11loI_2 output) {
        // All branches make the same call, so the switch does not change behaviour.
        switch (this.formatType) {
            case 0:
                this.sniffedExtractor.l111I1OOlI(output);
                break;
            case 1:
                this.sniffedExtractor.l111I1OOlI(output);
                break;
            default:
                this.sniffedExtractor.l111I1OOlI(output);
                break;
        }
    }

    @Override
    public final boolean lIoIol1oOI(IllloIoloO_2 input) {
        oOl1 peekInput = (oOl1) input;
        switch (this.formatType) {
            // Webp check: bytes 0-3 must be "RIFF", the next 4 bytes are passed over, then bytes
            // 8-11 must be "WEBP".
            case 0:
                oOl11loI_2 webpBuffer = this.scratchBuffer;
                webpBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(webpBuffer.lIolI11Ooo1, 0, 4, false);
                // "RIFF"
                if (webpBuffer.o1OooIo() != 1380533830) {
                    return false;
                }
                // Any mismatch returns false at once, without peeking further.
                peekInput.lO1IIIlIl(4, false);
                webpBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(webpBuffer.lIolI11Ooo1, 0, 4, false);
                // "WEBP"
                if (webpBuffer.o1OooIo() != 1464156752) {
                    return false;
                }
                return true;
            // Avif check: the first 4 bytes are passed over, then bytes 4-7 must be "ftyp" and
            // bytes 8-11 "avif". Only this one brand word is compared.
            case 1:
                peekInput.lO1IIIlIl(4, false);
                oOl11loI_2 avifBuffer = this.scratchBuffer;
                avifBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(avifBuffer.lIolI11Ooo1, 0, 4, false);
                // "ftyp"
                if (avifBuffer.o1OooIo() != 1718909296) {
                    return false;
                }
                avifBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(avifBuffer.lIolI11Ooo1, 0, 4, false);
                // "avif"
                if (avifBuffer.o1OooIo() != 1635150182) {
                    return false;
                }
                return true;
            // Heif check: same layout as avif, with "heic" required at bytes 8-11.
            default:
                peekInput.lO1IIIlIl(4, false);
                oOl11loI_2 heifBuffer = this.scratchBuffer;
                heifBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(heifBuffer.lIolI11Ooo1, 0, 4, false);
                // "ftyp"
                if (heifBuffer.o1OooIo() != 1718909296) {
                    return false;
                }
                heifBuffer.OoloOOoIIo1o(4);
                peekInput.IIlO1l(heifBuffer.lIolI11Ooo1, 0, 4, false);
                // "heic"
                if (heifBuffer.o1OooIo() != 1751476579) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void lIolI11Ooo1() {
        int i = this.formatType;
    }

    @Override
    public final int oIlo1O1olo(IllloIoloO_2 input, lOlollIoo_2 position) {
        switch (this.formatType) {
            case 0:
                return this.sniffedExtractor.oIlo1O1olo(input, position);
            case 1:
                return this.sniffedExtractor.oIlo1O1olo(input, position);
            default:
                return this.sniffedExtractor.oIlo1O1olo(input, position);
        }
    }

    @Override
    public final void oloOo(long j, long j2) {
        switch (this.formatType) {
            case 0:
                this.sniffedExtractor.oloOo(j, j2);
                break;
            case 1:
                this.sniffedExtractor.oloOo(j, j2);
                break;
            default:
                this.sniffedExtractor.oloOo(j, j2);
                break;
        }
    }
}
