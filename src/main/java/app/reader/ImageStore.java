package app.reader;

import android.graphics.Bitmap;

/**
 * The reader's pictures by key, in a cache weighed in bytes (an eighth of the heap), and the one
 * placeholder shown in place of a picture that is not there.
 */
public final class ImageStore {
    public static final ImageStore INSTANCE = new ImageStore();
    private static Bitmap placeholder;
    private static final BitmapLruCache cache = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8));

    private ImageStore() {
    }

    public static synchronized Bitmap getPlaceholder() {
        if (placeholder == null) {
            placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        return placeholder;
    }

    public static void putBitmap(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
