package app.io;

import java.io.IOException;
import java.io.InputStream;

/** Kotlin's InputStream.readBytes under the name these lines call. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
