/*
 * A shared Gson built once; HTML characters such as < and & are written unescaped.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The app's one Gson. */
public final class JsonHelper {
    private static final Gson serializer = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getSerializer() {
        return serializer;
    }
}
