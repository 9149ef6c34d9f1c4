package app.iteration;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker. */
public interface IntIteratorBase extends KMappedMarker {
}
