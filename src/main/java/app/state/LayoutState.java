package app.state;

/** One row of the source editor: the key it edits (tag), its text and the hint shown for it. */
public class LayoutState {
    public final String tag;
    public String text;
    public final String hint;

    public LayoutState(String tag, String text, String hint) {
        this.tag = tag;
        this.text = text;
        this.hint = hint;
    }
}
