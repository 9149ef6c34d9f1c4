package app.main.data.entities;

/** The book entity (uv.pn.tn.data.entities.Book) under the name these lines import. */
public class Book extends uv.pn.tn.data.entities.Book {
}
