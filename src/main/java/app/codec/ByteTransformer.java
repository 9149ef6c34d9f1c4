/*
 * Contract for a byte-array conversion that may fail with IOException.
 */
package app.codec;

import java.io.IOException;

public interface ByteTransformer {
    byte[] transform(byte[] data) throws IOException;
}
