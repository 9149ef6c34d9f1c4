package library.storage.local.data.entities;

/** The book source entity (uv.pn.tn.data.entities.BookSource) under the name these lines import. */
public class BookSource extends uv.pn.tn.data.entities.BookSource {
}
