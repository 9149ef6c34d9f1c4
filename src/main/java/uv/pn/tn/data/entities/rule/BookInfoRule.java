package uv.pn.tn.data.entities.rule;

/** A source's book-info rules: the book's name, author, intro, kinds, latest chapter, cover and TOC URL on its info page. */
public class BookInfoRule {
    public String name = null;
    public String author = null;
    public String intro = null;
    public String kind = null;
    public String lastChapter = null;
    public String coverUrl = null;
    public String tocUrl = null;
}
