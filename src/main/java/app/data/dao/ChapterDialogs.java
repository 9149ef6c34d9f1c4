package app.data.dao;

import java.util.List;

import app.adapters.DelimitedTexts;

/** The group texts split into single groups, as DelimitedTexts does it. */
public final class ChapterDialogs {
    private ChapterDialogs() {
    }

    public static List splitAndDistinct(List values) {
        return DelimitedTexts.splitAndDistinct(values);
    }
}
