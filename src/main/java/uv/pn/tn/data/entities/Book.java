/*
 * Room entity for the books table, one row per book keyed by its URL, holding its source, covers,
 * charset, grouping, shelf order and reading position. The four @Ignore fields live only in memory
 * and are null on every loaded row. fileCharset turns the stored charset name into a Charset,
 * toSearchBook projects the book onto a search result, and copy duplicates the stored columns.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

@Entity(tableName = "books")
public class Book implements novel.reader.app.data.entities.Book, com.reader.app.data.entities.Book {
    /**
     * Primary key; it defaults to empty rather than null because Room needs a non-null key.
     */
    @PrimaryKey
    @NonNull
    private String bookUrl = "";
    /**
     * Name, author, origin and originName default to empty strings, while the cover URLs, charset
     * and ttsEngine default to null.
     */
    private String name = "";
    private String author = "";
    private String origin = "";
    private String originName = "";
    private String coverUrl = null;
    private String customCoverUrl = null;
    /**
     * Charset name for the book's text; null or empty falls back to UTF-8 in fileCharset.
     */
    private String charset = null;
    private int type = 0;
    private long group = 0L;
    private int order = 0;
    private long durChapterTime = 0L;
    /** Where reading stands: the chapter's index and a character offset into its text. */
    private int durChapterIndex = 0;
    private int durChapterPos = 0;
    private long latestChapterTime = 0L;
    private int lastChapterIndex = 0;
    private String ttsEngine = null;
    /**
     * Defaults to true, so a Book made with new counts as a favorite until setFavorite(false) is
     * called.
     */
    private boolean isFavorite = true;
    /** What the source's info page tells of the book, shown on its info screen and read there again each time. */
    @androidx.room.Ignore
    public String intro = null;
    /**
     * Like intro, these are not columns, so they are lost when a book is saved and read back.
     */
    @androidx.room.Ignore
    public String kind = null;
    @androidx.room.Ignore
    public String latestChapterTitle = null;
    @androidx.room.Ignore
    public String tocUrl = null;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCustomCoverUrl() {
        return customCoverUrl;
    }

    public void setCustomCoverUrl(String customCoverUrl) {
        this.customCoverUrl = customCoverUrl;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getGroup() {
        return group;
    }

    public void setGroup(long group) {
        this.group = group;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getDurChapterTime() {
        return durChapterTime;
    }

    public void setDurChapterTime(long durChapterTime) {
        this.durChapterTime = durChapterTime;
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

    public long getLatestChapterTime() {
        return latestChapterTime;
    }

    public void setLatestChapterTime(long latestChapterTime) {
        this.latestChapterTime = latestChapterTime;
    }

    public int getLastChapterIndex() {
        return lastChapterIndex;
    }

    public void setLastChapterIndex(int lastChapterIndex) {
        this.lastChapterIndex = lastChapterIndex;
    }

    public String getTtsEngine() {
        return ttsEngine;
    }

    public void setTtsEngine(String ttsEngine) {
        this.ttsEngine = ttsEngine;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * The charset named by the charset column, or UTF-8 when it is unset.
     */
    public Charset fileCharset() {
        // Example: "GBK" gives that charset, and null or "" gives UTF-8; an unknown name makes
        // Charset.forName throw UnsupportedCharsetException, and an illegal one
        // IllegalCharsetNameException.
        return charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
    }

    /**
     * Only the URL, name, author, origin, origin name, cover and type carry over; the custom
     * cover, charset, group and reading position are not set on the search book.
     */
    public SearchBook toSearchBook() {
        SearchBook searchBook = new SearchBook();
        searchBook.setBookUrl(bookUrl);
        searchBook.setName(name);
        searchBook.setAuthor(author);
        searchBook.setOrigin(origin);
        searchBook.setOriginName(originName);
        searchBook.setCoverUrl(coverUrl);
        searchBook.setType(type);
        return searchBook;
    }

    /**
     * A field-by-field copy; the caller changes the fields that differ.
     */
    public Book copy() {
        // The four @Ignore fields are not copied, so intro, kind, latestChapterTitle and tocUrl
        // are null on the result; String references are shared, and since strings are immutable,
        // setting a field on one book never changes the other.
        Book book = new Book();
        book.bookUrl = bookUrl;
        book.name = name;
        book.author = author;
        book.origin = origin;
        book.originName = originName;
        book.coverUrl = coverUrl;
        book.customCoverUrl = customCoverUrl;
        book.charset = charset;
        book.type = type;
        book.group = group;
        book.order = order;
        book.durChapterTime = durChapterTime;
        book.durChapterIndex = durChapterIndex;
        book.durChapterPos = durChapterPos;
        book.latestChapterTime = latestChapterTime;
        book.lastChapterIndex = lastChapterIndex;
        book.ttsEngine = ttsEngine;
        book.isFavorite = isFavorite;
        return book;
    }

    public static class Converters {
    }
}
