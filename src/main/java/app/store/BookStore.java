package app.store;

/** The weak concurrent class cache (Hutool's WeakConcurrentMap, cache.BookStore) under the name the class resolver imports. */
public class BookStore extends cache.BookStore {
}
