package app.fetch;

/** A response the response await keeps across its suspension; no line reads it. */
public final class MapResponse {
}
