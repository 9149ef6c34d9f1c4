/*
 * Room entity for the "searchBooks" table, one row per book URL. Each row holds a search hit's
 * name and author, the source it came from with that source's name and order, a cover, a type and
 * a chapter word count. The origins set is not stored; it exists only in memory.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.LinkedHashSet;

@Entity(tableName = "searchBooks")
public class SearchBook {
    /**
     * The URL is the primary key, so a book found again under the same URL addresses the existing
     * row.
     */
    @PrimaryKey
    @NonNull
    private String bookUrl = "";
    private String name = "";
    private String author = "";
    private String origin = "";
    private String originName = "";
    private int originOrder = 0;
    private String coverUrl = null;
    private int type = 0;
    /**
     * The default of -1 lets an unset count be told apart from a real count of zero.
     */
    private int chapterWordCount = -1;
    private String chapterWordCountText = null;
    /**
     * Room neither creates a column for this field nor fills it, so a row loaded from the database
     * starts with the empty set from the initializer. LinkedHashSet keeps insertion order and
     * drops duplicate origins.
     */
    @Ignore
    private LinkedHashSet<String> origins = new LinkedHashSet<>();

    @NonNull
    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(@NonNull String bookUrl) {
        this.bookUrl = bookUrl;
    }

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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public int getOriginOrder() {
        return originOrder;
    }

    public void setOriginOrder(int originOrder) {
        this.originOrder = originOrder;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChapterWordCount() {
        return chapterWordCount;
    }

    public void setChapterWordCount(int chapterWordCount) {
        this.chapterWordCount = chapterWordCount;
    }

    public String getChapterWordCountText() {
        return chapterWordCountText;
    }

    public void setChapterWordCountText(String chapterWordCountText) {
        this.chapterWordCountText = chapterWordCountText;
    }

    public LinkedHashSet<String> getOrigins() {
        // The live set is returned, so adding to it changes this object.
        return origins;
    }

    public void setOrigins(LinkedHashSet<String> origins) {
        // The reference is stored as given, and null is accepted, which would replace the default
        // empty set.
        this.origins = origins;
    }
}
