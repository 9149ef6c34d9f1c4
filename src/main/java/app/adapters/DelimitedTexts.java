/*
 * Declares the data access for book sources: flows, lookups by name, bulk inserts and updates, a
 * count and the highest order. Default methods forward shorter names to those calls, and
 * splitAndDistinct is a standalone helper that turns delimited strings into a list of distinct
 * tokens.
 */
package app.adapters;

import app.book.actions.LimitedList;
import app.collections.CollectionJoiner;
import app.coroutines.Splitter;
import app.search.Predicate2;
import app.text.Delimiters;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.BookSourcePart;

public interface DelimitedTexts {

    Flow getAllBookSourcesFlow();

    Flow getBookSourcesFlow();

    void setSourceEnabled(String url, boolean enabled);

    void insertBookSourceList(List<? extends BookSourcePart> sources);

    BookSource getBookSourceByName(String name);

    List<BookSource> getAllBookSources();

    void insertBookSources(BookSource... sources);

    void updateBookSources(BookSource... sources);

    int getBookSourceCount();

    int getBookSourceMaxOrder();

    BookSourcePart getBookSourcePartByName(String name);

    default Flow flowAll() {
        return getAllBookSourcesFlow();
    }

    default void insert(BookSource... sources) {
        insertBookSources(sources);
    }

    default void update(BookSource... sources) {
        updateBookSources(sources);
    }

    /** Writes the custom order of each part. */
    default void update(List<? extends BookSourcePart> sources) {
        insertBookSourceList(sources);
    }

    /**
     * Each element must be a String, or the cast throws, and an empty list leaves an empty set for
     * the transform. The LinkedHashSet drops repeated tokens but keeps first-seen order, so if
     * splitting gives a, b and then b, c, the set holds a, b, c.
     */
    static List splitAndDistinct(List values) {
        LinkedHashSet<String> uniqueValues = new LinkedHashSet<>();

        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            String delimitedValues = (String) iterator.next();
            String[] tokens = Splitter.split(delimitedValues, Delimiters.DEFAULT);
            for (String token : tokens) {
                uniqueValues.add(token);
            }
        }

        // The ordered distinct tokens, not the raw strings, are what CollectionJoiner.transform
        // receives, and its result is returned as is.
        LimitedList limitedList = new LimitedList(11);
        return CollectionJoiner.transform(uniqueValues, new Predicate2(limitedList, 5));
    }
}
