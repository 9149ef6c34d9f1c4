/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.book.task;

public interface CacheCallback {
}
