/*
 * Room entity for the "rssArticles" table. Each row holds one feed article with a title, an order
 * number and an optional JSON variable string. The composite key (origin, link) allows one row per
 * link per origin. lazyValue turns the variable string into a map of strings.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

@Entity(tableName = "rssArticles", primaryKeys = {"origin", "link"})
public class RssArticle {
    @NonNull
    private String origin = "";
    @NonNull
    private String link = "";
    private String title = "";
    // A long that defaults to 0, so articles with no order set tie with each other.
    private long order = 0L;
    private String variable = null;

    @NonNull
    public String getOrigin() {
        return origin;
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    public void setLink(@NonNull String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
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
    public static HashMap<String, String> lazyValue(RssArticle item) {
        HashMap<String, String> map = null;
        // When variable is null, no parse is attempted.
        if (item.variable != null) {
            try {
                // For example, {"id":"7"} gives a map of id to 7. An empty string makes Gson
                // return null, which the last line turns into an empty map.
                map = new Gson().fromJson(item.variable, new TypeToken<HashMap<String, String>>() {}.getType());
            } catch (RuntimeException e) {
                map = null;
            }
        }
        // Each fallback is a new map, so callers may change it without touching this article.
        return map != null ? map : new HashMap<>();
    }
}
