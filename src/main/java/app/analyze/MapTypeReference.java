package app.analyze;

import java.util.Map;

/**
 * An empty subclass; its generic superclass records Map<String, ? extends Object> for runtime
 * reflection.
 */
public final class MapTypeReference extends IOIOI1.lIolI11Ooo1_2<Map<String, ? extends Object>> {
}
