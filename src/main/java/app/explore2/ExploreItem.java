/*
 * Base type of the rows in ExploreSectionAdapter, which handles the subtypes HorizontalBookRow and
 * BookItem.
 */
package app.explore2;

public abstract class ExploreItem {
}
