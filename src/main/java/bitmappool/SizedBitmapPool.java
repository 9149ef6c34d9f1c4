/*
 * Exposes Glide's LruBitmapPool, capped at maxSize bytes, through RecyclingBitmapPool; every pool
 * call is inherited.
 */
package bitmappool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** Glide's size-limited bitmap pool. */
public class SizedBitmapPool extends LruBitmapPool implements RecyclingBitmapPool {
    public SizedBitmapPool(long maxSize) {
        super(maxSize);
    }
}
