package app.reader;

import android.graphics.Bitmap;

public final class BitmapLruCache extends androidx.collection.LruCache {
    public int evictionCount;

    public final int getFreeCount() {
        int maxSize;
        synchronized (this) {
            maxSize = maxSize();
        }
        synchronized (this) {
        }
        int size;
        synchronized (this) {
            size = size();
        }
        return (maxSize - size) - this.evictionCount;
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "value");
        // Entries are weighed in bytes, so the size given to the constructor is a byte budget.
        int byteCount = bitmap.getByteCount();
        return byteCount;
    }

    @Override
    public final void entryRemoved(boolean z, Object key, Object oldValue, Object newValue) {
        String str2 = (String) key;
        Bitmap bitmap3 = (Bitmap) oldValue;
        Bitmap bitmap4 = (Bitmap) newValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap3, "oldValue");
        // evictionCount grows only when z is false. getFreeCount subtracts it.
        if (!z) {
            synchronized (this) {
                this.evictionCount++;
            }
        }
        ImageStore instance = ImageStore.INSTANCE;
        // the shared placeholder must never be recycled
        if (!bitmap3.equals(ImageStore.getPlaceholder())) {
            // recycle frees the pixels. Anything still drawing the removed bitmap would fail, so
            // only the cache may own these bitmaps.
            bitmap3.recycle();
        }
    }

    public BitmapLruCache(int i) {
        super(i);
    }
}
