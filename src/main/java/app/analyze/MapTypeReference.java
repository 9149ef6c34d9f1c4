package app.analyze;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * An empty subclass; its generic superclass records Map<String, ? extends Object> for runtime
 * reflection.
 */
public final class MapTypeReference extends TypeToken<Map<String, ? extends Object>> {
}
