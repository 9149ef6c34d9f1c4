/*
 * Captures Object as a Hutool TypeReference, for APIs that take a generic type token.
 */
package app.coroutines;

public final class ObjectResult extends cn.hutool.core.lang.TypeReference<Object> {
}
