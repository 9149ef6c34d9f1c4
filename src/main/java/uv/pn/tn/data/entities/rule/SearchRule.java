/*
 * A plain holder of five rule strings, each read and written through its own getter and setter.
 * ExploreRule extends it to use the same fields. All five fields start null and stay null until
 * their setters are called, so readers must check each one for null.
 */
package uv.pn.tn.data.entities.rule;

/** A source's search rules: the book items of a result page, and each one's name, author, URL and cover. */
public class SearchRule {
    private String bookList = null;
    private String name = null;
    private String author = null;
    private String bookUrl = null;
    private String coverUrl = null;

    public String getBookList() {
        return bookList;
    }

    public void setBookList(String bookList) {
        this.bookList = bookList;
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

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
