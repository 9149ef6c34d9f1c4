package keys;

/** Glide's cache key. */
public interface ResourceKey extends com.bumptech.glide.load.Key {
}
