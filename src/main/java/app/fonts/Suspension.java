/*
 * Empty interface declaring no members for the font package.
 */
package app.fonts;

public interface Suspension {
}
