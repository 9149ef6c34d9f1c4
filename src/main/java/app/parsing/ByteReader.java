package app.parsing;

import androidx.media3.common.util.ParsableByteArray;

/** media3's ParsableByteArray (final there) as the reader these lines hand on. */
public final class ByteReader {
    public final ParsableByteArray data;

    public ByteReader(ParsableByteArray data) {
        this.data = data;
    }
}
