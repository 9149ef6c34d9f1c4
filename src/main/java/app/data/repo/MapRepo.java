/*
 * TypeReference subclass whose type argument is fixed to Map<String, ?>.
 */
package app.data.repo;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class MapRepo extends TypeToken<Map<String, ?>> { }
