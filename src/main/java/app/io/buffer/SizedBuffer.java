/*
 * Buffer built from a byte capacity that also carries a mutable long size.
 */
package app.io.buffer;

import buffers.BufferBase;

public final class SizedBuffer extends BufferBase {
    public long size;

    public SizedBuffer(int byteCapacity) {
        super(byteCapacity);
    }
}
