/*
 * Empty marker interface that declares no methods or constants.
 */
package ui.explore;

public interface ExploreMarker {
}
