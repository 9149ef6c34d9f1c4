/*
 * Implementers write updateDigest; Glide's updateDiskCacheKey hands its digest there unchanged.
 */
package load;

import java.security.MessageDigest;

/** Glide's cache key. */
public interface Key extends com.bumptech.glide.load.Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
