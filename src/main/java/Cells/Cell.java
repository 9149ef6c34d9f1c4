package Cells;

/** A delegated property's reference (KProperty) under the name these lines use. */
public interface Cell extends properties.Cell {
}
