package bytes;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Fixed fields of a binary header, read at absolute offsets. */
public final class ByteFields {
    private ByteFields() {
    }

    /** The text of the length bytes at offset, up to the first NUL. */
    public static String readField(ByteBuffer buffer, int offset, int length) {
        byte[] bytes = new byte[length];
        int n = 0;
        while (n < length && buffer.get(offset + n) != 0) {
            bytes[n] = buffer.get(offset + n);
            n++;
        }
        return new String(bytes, 0, n, StandardCharsets.ISO_8859_1);
    }

    /** The big-endian unsigned 16-bit value at offset. */
    public static int readUnsignedShort(int offset, ByteBuffer buffer) {
        return buffer.getShort(offset) & 0xFFFF;
    }
}
