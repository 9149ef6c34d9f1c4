package image;

import android.graphics.Bitmap;

import bitmappool.RecyclingBitmapPool;

/** The bitmap pool that bitmaps handed off in the background go back to. */
public interface ImageSink extends RecyclingBitmapPool {
    default void submitBitmap(Bitmap bitmap) {
        put(bitmap);
    }
}
