/*
 * Turns an array into a read-only List through Kotlin's listOf.
 */
package app.config;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
}
