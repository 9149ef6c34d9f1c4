/*
 * Empty marker interface with no methods, used only to tag implementing types.
 */
package app.reader2;

public interface CacheMarker {
}
