/*
 * Marker type for keys that identify context elements; it declares no members.
 */
package app.coroutines2;

public interface ContextKey {
}
