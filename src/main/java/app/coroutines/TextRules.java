package app.coroutines;

import app.text.TextRule;

import java.util.regex.Pattern;

/** The text rules the export reads: the default one matches a line break. */
public final class TextRules {
    public static final TextRule defaultRule = new TextRule(Pattern.compile("\\R"));

    private TextRules() {
    }
}
