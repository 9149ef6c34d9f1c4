/*
 * Captures the generic type Map<String, ? extends Object> by subclassing Hutool's TypeReference.
 */
package app.analyze;

import java.util.Map;

public final class MapTypeReference extends cn.hutool.core.lang.TypeReference<Map<String, ? extends Object>> {
}
