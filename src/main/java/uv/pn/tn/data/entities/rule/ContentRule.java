package uv.pn.tn.data.entities.rule;

/** A source's content rules: a chapter page's text, and the URLs of the chapter's next pages. */
public class ContentRule {
    private String content = null;
    private String nextContentUrl = null;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNextContentUrl() {
        return nextContentUrl;
    }

    public void setNextContentUrl(String nextContentUrl) {
        this.nextContentUrl = nextContentUrl;
    }
}
