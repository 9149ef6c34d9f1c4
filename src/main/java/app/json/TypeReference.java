package app.json;

import com.google.gson.reflect.TypeToken;

/** Gson's TypeToken: a subclass keeps its type argument for the JSON mapping. */
public abstract class TypeReference<T> extends TypeToken<T> {
}
