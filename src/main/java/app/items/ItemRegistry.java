package app.items;

import java.util.HashMap;
import java.util.Map;

/** The handlers of the node keys. */
public class ItemRegistry {
    public final Map<String, ItemHandler> handlers = new HashMap<>();

    public ItemHandler findHandler(String key) {
        return handlers.get(key);
    }
}
