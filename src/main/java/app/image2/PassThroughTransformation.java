/*
 * A no-op image transformation: transform hands back the same resource untouched, and
 * updateDiskCacheKey adds no bytes, so the cache key is unchanged.
 */
package app.image2;

import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class PassThroughTransformation implements Transformation {

    public static final PassThroughTransformation INSTANCE = new PassThroughTransformation();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
