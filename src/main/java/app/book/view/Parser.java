package app.book.view;

/** The rule text parser. */
public final class Parser {
    private Parser() {
    }

    /** A position in a rule text, moved past balanced bracket pairs. */
    public static class BracketMatcher {
        public final String text;
        public int position;

        public BracketMatcher(String text) {
            this.text = text;
        }

        /** Moves past the balanced pair of open and close at the position; false if it does not close. */
        public final boolean findClose(char open, char close) {
            return (Boolean) new JsBridgeCall(2, this, BracketMatcher.class, "findClose", "findClose(CC)Z", 0, 0, 4)
                    .invoke(open, close);
        }
    }
}
