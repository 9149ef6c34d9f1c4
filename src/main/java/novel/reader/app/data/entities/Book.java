package novel.reader.app.data.entities;

/** The book entity (uv.pn.tn.data.entities.Book) under the name these callers import. */
public interface Book {
    String getBookUrl();

    int getLastChapterIndex();
}
