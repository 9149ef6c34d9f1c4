/*
 * Empty final class with no fields or methods.
 */
package app.analyze;

public final class Marker {
	
}
