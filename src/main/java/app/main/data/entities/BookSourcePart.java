package app.main.data.entities;

/** The book source columns (uv.pn.tn.data.entities.BookSourcePart) under the name these lines import. */
public class BookSourcePart extends uv.pn.tn.data.entities.BookSourcePart {
}
