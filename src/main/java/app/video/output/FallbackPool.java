package app.video.output;

import bitmappool.RecyclingBitmapPool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/** Kind 4: Glide's pool that keeps nothing, for a pool size of zero. */
public class FallbackPool extends BitmapPoolAdapter implements RecyclingBitmapPool {
    public final int kind;

    public FallbackPool(int kind) {
        this.kind = kind;
    }
}
