package media.stream;

import com.google.common.base.Splitter;

import com.google.common.base.CharMatcher;

import java.util.ArrayList;

/**
 * Shared splitters plus per-instance pending items, a count and a cursor.
 */
public final class DelimiterRegistry {

    /**
     * One static instance per delimiter, reused by every caller.
     */
    public static final Splitter colonSplitter = Splitter.on(CharMatcher.is(':'));

    public static final Splitter starSplitter = Splitter.on(CharMatcher.is('*'));

    public final ArrayList pending = new ArrayList<>();
    public int count = 0;
    public int cursor;
}
