/*
 * TypeReference subclass whose type argument is fixed to Map<String, ?>.
 */
package app.data.repo;

import java.util.Map;

import reflect.TypeReference;

public final class MapRepo extends TypeReference<Map<String, ?>> { }
