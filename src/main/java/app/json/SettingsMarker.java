/*
 * Declares an empty marker interface, so implementers need to provide no methods.
 */
package app.json;

public interface SettingsMarker {

}
