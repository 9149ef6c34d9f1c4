/*
 * Weighs entries for a size-limited disk cache. Kind 0 charges string keys by their value's text,
 * and any other kind falls back to the base weigher.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class SizedCacheEntryWeigher extends storage.DiskCache {
    public final int kind;

    public SizedCacheEntryWeigher(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    // Kind 0 weighs an entry by the length of its value's text
    @Override
    public int sizeOf(Object t, Object value) {
        switch (this.kind) {
            case 0:
                String key = (String) t;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                String text = value.toString();
                // Two units per character plus 40 of overhead, so a 10-character value weighs 60.
                return text == null ? 0 : text.length() * 2 + 40;
            default:
                return super.sizeOf(t, value);
        }
    }
}
