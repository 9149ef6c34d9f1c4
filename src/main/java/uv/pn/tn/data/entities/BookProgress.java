/*
 * Holds one book's reading progress: its name, author, chapter index and position within that
 * chapter, with the strings defaulting to empty. Gson fills it through the no-argument
 * constructor, so a property missing from the JSON keeps its default.
 */
package uv.pn.tn.data.entities;

/**
 * Reading progress exchanged with a remote copy as JSON; not a table.
 */
public class BookProgress {
    private String name = "";
    private String author = "";
    private int durChapterIndex = 0;
    private int durChapterPos = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getDurChapterIndex() {
        return durChapterIndex;
    }

    public void setDurChapterIndex(int durChapterIndex) {
        this.durChapterIndex = durChapterIndex;
    }

    public int getDurChapterPos() {
        return durChapterPos;
    }

    public void setDurChapterPos(int durChapterPos) {
        this.durChapterPos = durChapterPos;
    }
}
