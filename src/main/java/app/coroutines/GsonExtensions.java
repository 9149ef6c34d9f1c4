package app.coroutines;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import app.json.JsonHelper;

/** Gson helpers: the app's one Gson, and a value written as JSON to a stream. */
public final class GsonExtensions {
    private GsonExtensions() {
    }

    public static Gson getGson() {
        return JsonHelper.getSerializer();
    }

    /** Writes value as UTF-8 JSON to out; the caller closes out. */
    public static void writeToOutputStream(Gson gson, OutputStream out, Object value) throws IOException {
        JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        gson.toJson(value, value == null ? Object.class : value.getClass(), writer);
        writer.flush();
    }
}
