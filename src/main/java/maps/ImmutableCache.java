package maps;

import java.util.HashMap;

import keys.CacheKey;

/** A map that never changes: with gives a new cache that also holds the new entry. */
public final class ImmutableCache {
    private final HashMap<CacheKey, Object> entries;

    public ImmutableCache() {
        this(new HashMap<>());
    }

    private ImmutableCache(HashMap<CacheKey, Object> entries) {
        this.entries = entries;
    }

    public Object get(CacheKey key) {
        return entries.get(key);
    }

    public ImmutableCache with(CacheKey key, Object value) {
        HashMap<CacheKey, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new ImmutableCache(copy);
    }
}
