package O111;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/** media3's DefaultAllocator (a final class) as DefaultLoadControl makes it. */
public final class l1lIlIl_2 {
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
