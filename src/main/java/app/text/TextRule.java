package app.text;

import java.util.regex.Pattern;

/** A text pattern (java.util.regex.Pattern, final there) as the rule these lines read. */
public final class TextRule {
    public final Pattern pattern;

    public TextRule(Pattern pattern) {
        this.pattern = pattern;
    }
}
