package app.entry;

/** An entry shown by its name. */
public class NamedEntry {
    public String name;
}
