package app.book.actions;

import app.book.source.OriginCountComparator;

import java.util.Comparator;

/** First order of the change-source list by score: the books more sources list come first. */
public class BookComparator implements Comparator {
    private final Comparator origins = new OriginCountComparator(0);

    @Override
    public int compare(Object a, Object b) {
        return origins.compare(a, b);
    }
}
