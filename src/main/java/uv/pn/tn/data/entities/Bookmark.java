/*
 * Room entity for the "bookmarks" table, one row per marked passage. It names the book by name and
 * author, places the mark by chapter index, position and chapter name, and keeps the marked text
 * and a note. Being Serializable, a whole bookmark can go through Java serialization.
 */
package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "bookmarks")
public class Bookmark implements java.io.Serializable {
    /**
     * The key is the creation time in milliseconds, taken when the object is constructed; two
     * bookmarks built in the same millisecond get equal keys unless one is changed with setTime.
     */
    @PrimaryKey
    private long time = System.currentTimeMillis();
    private String bookName = "";
    private String bookAuthor = "";
    /**
     * Index and position both start at 0 and are not range-checked here; whatever stores them must
     * keep them inside the book.
     */
    private int chapterIndex = 0;
    private int chapterPos = 0;
    private String chapterName = "";
    private String content = "";
    /** The reader's note on the marked text, edited in the bookmark dialog. */
    private String note = "";

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
