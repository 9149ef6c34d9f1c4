package app.book.search;

/** One result row of a search in the book's text. */
public class SearchItem {
}
