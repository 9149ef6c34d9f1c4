/*
 * Declares an empty marker interface with no methods, which DrawableCallbackBase implements.
 */
package app.compat;

public interface DrawableMarker {
}
