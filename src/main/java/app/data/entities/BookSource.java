package app.data.entities;

/** The book source entity under the name the source helpers import. */
public class BookSource extends uv.pn.tn.data.entities.BookSource {
}
