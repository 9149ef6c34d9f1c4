package maps;

import java.util.HashMap;
import java.util.Map;

/** Metadata keys and the type of value each takes. */
public final class KeyTypeMap extends HashMap<String, Integer> {
    public KeyTypeMap(Map<String, Integer> types) {
        super(types);
    }
}
