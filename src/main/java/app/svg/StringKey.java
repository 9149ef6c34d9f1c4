package app.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/** Glide's ObjectKey (a final class) under the name the loader uses: the cache key of a model. */
public final class StringKey implements Key {
    private final ObjectKey key;

    public StringKey(Object model) {
        this.key = new ObjectKey(model);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && key.equals(((StringKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
