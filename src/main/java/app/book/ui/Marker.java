/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package app.book.ui;

public interface Marker {

}
