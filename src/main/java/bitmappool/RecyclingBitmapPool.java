/*
 * Declares the bitmap pool calls that SizedBitmapPool inherits from Glide's LruBitmapPool, so
 * callers can hold either pool through this interface.
 */
package bitmappool;

import android.graphics.Bitmap;

/** Glide's bitmap pool calls. */
public interface RecyclingBitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
