package app.reader.load;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The subclass keeps HashMap<String, Boolean> available at runtime despite erasure, for JSON
 * decoding.
 */
public final class ChapterMapTypeToken extends TypeToken<HashMap<String, Boolean>> {
}
