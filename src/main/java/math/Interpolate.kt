package math

/** The value a fraction of the way from start to end. */
fun interpolate(fraction: Float, start: Float, end: Float): Float = start + (end - start) * fraction
