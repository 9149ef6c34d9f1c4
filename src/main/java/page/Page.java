package page;

/** One page of the reader as shown: its content and the text selected on it. */
public class Page {
    public final Content content = new Content();

    /** What the page shows. */
    public static class Content {
        public final TextSelection textSelection = new TextSelection();
    }

    /** The selected text: where it starts and ends, each as a line (0 this page, 1 the next) and a position on it. */
    public static class TextSelection {
        public int startLine;
        public int startPos;
        public int endLine;
        public int endPos;

        /** Starts the selection at start on line, ending at end for now. */
        public void setSelection(int line, int start, int end) {
            startLine = line;
            startPos = start;
            endLine = line;
            endPos = end;
        }

        /** Moves the selection's end to end on line. */
        public void extendSelection(int line, int start, int end) {
            endLine = line;
            endPos = end;
        }
    }
}
