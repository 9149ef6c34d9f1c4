/*
 * Sizes a cache of String keys to Bitmap values by each bitmap's byte count, and recycles a bitmap
 * when it leaves the cache. Removals that arrive with the first flag false are counted in
 * evictionCount. getFreeCount combines two counters of the superclass with that count. The
 * superclass calls oIlo1O1olo and lIolI11Ooo1 as entries are added and removed.
 */
package app.reader;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapLruCache extends OoloOOoIIo1o.l1lIlIl_2 {
    public int evictionCount;

    /**
     * Reads I1lIoIoll1l and l1lIlIl under the superclass lock oOo1IOOlO, then also subtracts the
     * local eviction count.
     */
    public final int getFreeCount() {
        int maxSize;
        synchronized ((androidx.collection.internal.Lock) oOo1IOOlO) {
            maxSize = I1lIoIoll1l;
        }
        synchronized ((androidx.collection.internal.Lock) oOo1IOOlO) {
        }
        int size;
        synchronized ((androidx.collection.internal.Lock) oOo1IOOlO) {
            size = this.l1lIlIl;
        }
        // For example, with I1lIoIoll1l 100000, l1lIlIl 60000 and evictionCount 5, the result is
        // 39995.
        return (maxSize - size) - this.evictionCount;
    }

    @Override
    public final int oIlo1O1olo(Object key, Object value) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bitmap, "value");
        // For example, a 100×100 ARGB_8888 bitmap counts as 40000 bytes.
        int byteCount = bitmap.getByteCount();
        return byteCount;
    }

    @Override
    public final void lIolI11Ooo1(boolean z, Object key, Object oldValue, Object newValue) {
        String str2 = (String) key;
        Bitmap bitmap3 = (Bitmap) oldValue;
        Bitmap bitmap4 = (Bitmap) newValue;
        Intrinsics.checkNotNullParameter(str2, "key");
        Intrinsics.checkNotNullParameter(bitmap3, "oldValue");
        // Only removals with the flag false add to evictionCount.
        if (!z) {
            synchronized (this) {
                this.evictionCount++;
            }
        }
        ImageStore instance = ImageStore.INSTANCE;
        // the shared placeholder must never be recycled
        if (bitmap3 != bitmap4 && !bitmap3.equals(ImageStore.getPlaceholder())) {
            bitmap3.recycle();
        }
    }

    /**
     * Passes the size limit straight to the superclass.
     */
    public BitmapLruCache(int i) {
        super(i);
    }
}
