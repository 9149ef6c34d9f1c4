package reader.app.core.data.entities;

/** The book source entity (uv.pn.tn.data.entities.BookSource) under the name these callers import. */
public interface BookSource {
    String getBookSourceGroup();

    void setBookSourceGroup(String bookSourceGroup);
}
