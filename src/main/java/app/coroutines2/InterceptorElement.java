/*
 * Marker subtype of context element that adds no members of its own.
 */
package app.coroutines2;

public interface InterceptorElement extends CoroutineElement {
}
