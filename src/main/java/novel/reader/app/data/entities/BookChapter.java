package novel.reader.app.data.entities;

/** The chapter entity (uv.pn.tn.data.entities.BookChapter) under the name these callers import. */
public interface BookChapter {
    int getIndex();

    String getTitle();

    boolean isVolume();

    Long getEnd();

    void setEnd(Long end);
}
