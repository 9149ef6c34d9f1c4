/*
 * A SpannableBuilder whose getBuilder returns the builder itself. insert applies spans from start
 * to end through SpannableBuilder.setSpans.
 */
package app.render;

import io.noties.markwon.SpannableBuilder;

/** Markwon's spannable builder. */
public class Text extends SpannableBuilder {
    public CharSequence getBuilder() {
        return this;
    }

    public static void insert(SpannableBuilder builder, Object spans, int start, int end) {
        SpannableBuilder.setSpans(builder, spans, start, end);
    }
}
