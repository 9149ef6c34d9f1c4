/*
 * Declares no methods, so implementing it puts no requirements on a class.
 */
package app.adapters;

public interface RequestHandler {
}
