package app.lists;

import java.util.Collections;
import java.util.List;

import app.collections.ListBuilder;

/** Kotlin's buildList end: the filled list, read-only. */
public final class Lists {
    private Lists() {
    }

    public static List<Object> build(ListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }
}
