/*
 * Iterator that splits a string into pieces at the separators a SeparatorFinder locates, returning
 * at most limit pieces and optionally skipping empty ones. nextToken moves offset past each
 * separator and counts the pieces it returns. map drains the iterator through a function.
 */
package text.split;

import text.iter.ComputingIterator;

import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.function.Function;

import app.booksource.util.AppUtils;

import text.search.SeparatorFinder;

public final class TextSplitIterator extends ComputingIterator implements Serializable {
    public int offset;
    public int count;
    public final String text;
    public final SeparatorFinder separator;
    public final int limit;
    public final boolean ignoreEmpty;

    public TextSplitIterator(CharSequence charSequence, SeparatorFinder separatorFinder, int limit, boolean ignoreEmpty) {
        super(0);
        AppUtils.requireNotNullMessage(charSequence, "Text must be not null!");
        this.text = charSequence.toString();
        separatorFinder.setText(charSequence);
        this.separator = separatorFinder;
        // A zero or negative limit means no limit; for example, 0 becomes Integer.MAX_VALUE.
        this.limit = limit <= 0 ? Integer.MAX_VALUE : limit;
        this.ignoreEmpty = ignoreEmpty;
    }

    public final ArrayList map(Function function) {
        ArrayList arrayList = new ArrayList();
        while (hasNext()) {
            Object value = function.apply(next());
            // Emptiness is checked on the mapped value, so a function that trims can turn a blank
            // piece into a dropped one.
            if (!this.ignoreEmpty || !StrUtil.isEmptyIfStr(value)) {
                arrayList.add(value);
            }
        }
        if (arrayList.isEmpty()) {
            return new ArrayList(0);
        }
        return arrayList;
    }

    public final String nextToken() {
        // null signals the end: either the limit is reached or offset has moved past the text.
        int count = this.count;
        int limit = this.limit;
        if (count >= limit) {
            return null;
        }
        int offset = this.offset;
        String text = this.text;
        if (offset > text.length()) {
            return null;
        }
        int current = this.count;
        boolean ignoreEmpty = this.ignoreEmpty;
        // Example with limit 2 and text "a,b,c": the first call finds the comma at index 1 and
        // returns "a" with offset 2. The second call has count 1, which equals limit - 1, so it
        // returns "b,c" whole.
        if (current == limit - 1) {
            // Last allowed part takes the rest of the text
            if (ignoreEmpty && offset == text.length()) {
                return null;
            }
            this.count++;
            return text.substring(offset);
        }
        int separatorIndex = this.separator.start(offset);
        if (separatorIndex >= 0) {
            String substring = text.substring(offset, separatorIndex);
            this.offset = this.separator.end(separatorIndex);
            if (ignoreEmpty && substring.isEmpty()) {
                // Skipped empty pieces do not count toward the limit. Each run of adjacent
                // separators adds one recursion level per empty piece.
                return nextToken();
            }
            this.count++;
            return substring;
        } else if (offset > text.length()) {
            return null;
        } else {
            String rest = text.substring(offset);
            if (ignoreEmpty && rest.isEmpty()) {
                return null;
            }
            // Moves offset past the text so the next call returns null.
            this.offset = Integer.MAX_VALUE;
            return rest;
        }
    }
}
