package app.buffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.Resource;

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
    public final Resource transform(Resource input, Options options) {
        byte[] data;
        switch (this.kind) {
            case 0:
                return input;
            default:
                Object value = input.get();
                ByteBuffer buffer = ((GifDrawable) value).getBuffer();
                // Uses the backing array directly only when it spans the whole buffer; otherwise
                // copies from index 0 up to the limit, leaving the buffer's position unchanged.
                data = ByteBufferUtil.toBytes(buffer);
                return new BytesResource(data);
        }
    }
}
