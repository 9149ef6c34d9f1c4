package app.buffer;

import bytes.ByteArrayBuffer;

import cache.BufferCache;

import options.LoadOptions;

import result.BufferSource;
import result.Result;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import ui.ButtonAction;

import webdav.WebDavService;

public final class ByteBufferCopier implements BufferTransformer {
    /**
     * Kind 0 returns the input service unchanged; any other kind returns a new byte-array buffer.
     */
    public static final ByteBufferCopier IDENTITY = new ByteBufferCopier(0);
    public final int kind;

    public ByteBufferCopier(int i) {
        this.kind = i;
    }

    @Override
    public final WebDavService transform(WebDavService input, LoadOptions options) {
        byte[] data;
        switch (this.kind) {
            case 0:
                return input;
            default:
                Object value = ((Result) input.get()).payload.value;
                ByteBuffer buffer = ((BufferSource) value).inputBuffer.buffer.asReadOnlyBuffer();
                AtomicReference reference = BufferCache.reference;
                ButtonAction segment = null;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] array = buffer.array();
                    int arrayOffset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    segment = new ButtonAction(array, arrayOffset, limit);
                }
                // Use the backing array directly only when it spans the whole buffer; otherwise copy.
                if (segment != null && segment.pos == 0 && segment.limit == ((byte[]) segment.data).length) {
                    data = buffer.array();
                } else {
                    // This copy path always runs when segment is null. Copies from index 0 up to
                    // the limit through a separate view, so the source buffer's position is left
                    // unchanged. Example: limit 10 on a 16-byte buffer yields a 10-byte array.
                    ByteBuffer bytes = buffer.asReadOnlyBuffer();
                    data = new byte[bytes.limit()];
                    Buffer readOnlyBuffer = ((Buffer) bytes).position(0);
                    bytes.get(data);
                }
                return new ByteArrayBuffer(data);
        }
    }
}
