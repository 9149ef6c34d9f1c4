package app.cells;

/** Kotlin's reference to a delegated property, under the name the font lines import. */
public interface Cell extends property.Cell {
}
