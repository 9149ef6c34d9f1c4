/*
 * Room entity for the chapters table, one row per chapter, keyed by the book's URL together with
 * the chapter's index. Besides the URL and title it records whether the row is a volume heading,
 * an optional end value and a JSON string of variables, which lazyValue parses into a map.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/**
 * A composite key: an index repeats across books, but a book URL and index pair names exactly one
 * row.
 */
@Entity(tableName = "chapters", primaryKeys = {"bookUrl", "index"})
public class BookChapter implements novel.reader.app.data.entities.BookChapter, com.reader.app.data.entities.BookChapter {
    @NonNull
    private String bookUrl = "";
    private int index = 0;
    private String url = "";
    private String title = "";
    private boolean isVolume = false;
    // Boxed so the column can be null when no end is set.
    private Long end = null;
    private String variable = null;

    @NonNull
    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(@NonNull String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVolume() {
        return isVolume;
    }

    public void setVolume(boolean isVolume) {
        this.isVolume = isVolume;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    /**
     * The variable column parsed as a JSON object of strings, or an empty map when it is unset or
     * not valid JSON.
     */
    public static HashMap<String, String> lazyValue(BookChapter item) {
        HashMap<String, String> map = null;
        if (item.variable != null) {
            try {
                // The anonymous TypeToken keeps the String, String type arguments that
                // HashMap.class alone would lose.
                map = new Gson().fromJson(item.variable, new TypeToken<HashMap<String, String>>() {}.getType());
            } catch (RuntimeException e) {
                map = null;
            }
        }
        return map != null ? map : new HashMap<>();
    }
}
