package app.entries;

/** An entry of a list being built. */
public interface Entry {
}
