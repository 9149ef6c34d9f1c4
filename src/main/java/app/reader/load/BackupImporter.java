/*
 * Each import reads the JSON text as a Gson list of one entity type, inserts every element in one
 * DAO call, and returns how many it read.
 */
package app.reader.load;

import app.adapters.BookSourceDaoImpl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.regex.Pattern;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.ReplaceRule;

/** Imports a backup's JSON files: the shelf, the book sources and the replace rules; each returns the count. */
public final class BackupImporter {
    /** The backup's file names. */
    public static final Pattern PATTERN = Pattern.compile("my(BookShelf|BookSource|BookReplaceRule)\\.json");

    /**
     * Gson returns null for empty input, so an empty json string ends in a NullPointerException
     * here; the same holds for the two methods below.
     */
    public static int importBookshelf(String json) {
        List<Book> books = new Gson().fromJson(json, new TypeToken<List<Book>>() {}.getType());
        AppContainer.getInstance().getBookDao().insertBooks(books.toArray(new Book[0]));
        return books.size();
    }

    /**
     * The sources are inserted through a BookSourceDaoImpl built on the app container, not through
     * a DAO the container returns.
     */
    public static int importBookSources(String json) {
        List<BookSource> sources = new Gson().fromJson(json, new TypeToken<List<BookSource>>() {}.getType());
        new BookSourceDaoImpl(AppContainer.getInstance()).insertBookSources(sources.toArray(new BookSource[0]));
        return sources.size();
    }

    /**
     * An empty JSON list inserts nothing and returns 0.
     */
    public static int importReplaceRules(String json) {
        List<ReplaceRule> rules = new Gson().fromJson(json, new TypeToken<List<ReplaceRule>>() {}.getType());
        AppContainer.getInstance().getRuleDao().insert(rules.toArray(new ReplaceRule[0]));
        return rules.size();
    }
}
