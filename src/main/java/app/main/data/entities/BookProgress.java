package app.main.data.entities;

/** A book's reading progress (uv.pn.tn.data.entities.BookProgress) under the name these lines import. */
public class BookProgress extends uv.pn.tn.data.entities.BookProgress {
}
