/*
 * Holds two shared splitters over ':' and '*' character matchers, plus per-instance mutable state:
 * a pending list, a count that starts at zero and a cursor.
 */
package media.stream;

import io.cursor.HttpResponse;

import common.CharMatcher;

import split.SplitFunction;

import java.util.ArrayList;

public final class DelimiterRegistry {

    public static final HttpResponse colonSplitter = new HttpResponse(new SplitFunction(new CharMatcher(':'), 14));

    public static final HttpResponse starSplitter = new HttpResponse(new SplitFunction(new CharMatcher('*'), 14));

    public final ArrayList pending = new ArrayList<>();
    public int count = 0;
    public int cursor;
}
