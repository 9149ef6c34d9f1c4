package ui;

/** A delegated property of a Kotlin file. */
public interface Cell {
}
