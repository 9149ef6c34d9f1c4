/*
 * Copies input to output through an 8192-byte buffer and returns the number of bytes copied.
 */
package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopier {
    public static long copy(InputStream input, OutputStream output) { return ByteStreamsKt.copyTo(input, output, 8192); }
}
