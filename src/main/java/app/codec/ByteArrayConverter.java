package app.codec;

import kotlin.text.StringsKt;

/** Kotlin's encodeToByteArray under the name these lines call. */
public final class ByteArrayConverter {
    private ByteArrayConverter() {
    }

    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }
}
