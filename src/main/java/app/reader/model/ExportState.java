package app.reader.model;

/** One book's export under way: the text written so far. */
public final class ExportState {
    public final StringBuilder text = new StringBuilder();
}
