package images;

import android.graphics.Bitmap;

/** Finds the source of an image by key and takes the bitmap once it is decoded. */
public interface ImageHandler {
    ImageSource sourceFor(String key);

    void onBitmapReady(imaging.ImageTarget target, Bitmap bitmap);
}
