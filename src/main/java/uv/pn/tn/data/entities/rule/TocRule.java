package uv.pn.tn.data.entities.rule;

/** A source's TOC rules: the chapter items of a TOC page, each one's title and URL, and the URLs of the TOC's next pages. */
public class TocRule {
    private String chapterList = null;
    private String chapterName = null;
    private String chapterUrl = null;
    private String nextTocUrl = null;

    public String getChapterList() {
        return chapterList;
    }

    public void setChapterList(String chapterList) {
        this.chapterList = chapterList;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getNextTocUrl() {
        return nextTocUrl;
    }

    public void setNextTocUrl(String nextTocUrl) {
        this.nextTocUrl = nextTocUrl;
    }
}
