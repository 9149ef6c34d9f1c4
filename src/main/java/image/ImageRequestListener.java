package image;

import com.bumptech.glide.load.engine.GlideException;

import imageload.DataSource;
import target.ImageTarget;

/** Told when an image request ends: with the loaded resource, or with the failure. */
public interface ImageRequestListener {
    void onResourceReady(Object resource, Object model, DataSource dataSource);

    void onLoadFailed(GlideException glideException, ImageTarget imageTarget);
}
