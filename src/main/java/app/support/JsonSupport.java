package app.support;

import com.google.gson.Gson;

/** The one Gson the app parses stored JSON with. */
public final class JsonSupport {
    private static final Gson GSON = new Gson();

    private JsonSupport() {
    }

    public static Gson parser() {
        return GSON;
    }
}
