package imageio;

import java.io.IOException;

/** Reads the header bytes of an image stream. */
public interface ByteReader {
    /** One unsigned byte; end of stream throws. */
    short getUInt8() throws IOException;

    /** Two bytes, big-endian. */
    int getUInt16() throws IOException;

    /** Reads up to byteCount bytes into buffer; returns the count read. */
    int read(int byteCount, byte[] buffer) throws IOException;

    /** Skips up to total bytes; returns the count skipped. */
    long skip(long total) throws IOException;
}
