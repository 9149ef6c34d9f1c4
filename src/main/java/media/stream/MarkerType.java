/*
 * Three stateless shared Marker instances, which can be told apart only by reference identity.
 */
package media.stream;

import extractor.Marker;

public final class MarkerType implements Marker {

    public static final MarkerType primary = new MarkerType();

    public static final MarkerType secondary = new MarkerType();

    public static final MarkerType tertiary = new MarkerType();

}
