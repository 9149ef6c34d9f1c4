package keys;

/** A key of an {@link maps.ImmutableCache}. */
public interface CacheKey {
}
