package epubmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** A book's files by href, in the order they were added. */
public class EpubResources {
    public final Map<String, EpubResource> map = new LinkedHashMap<>();

    public void add(EpubResource resource) {
        map.put(resource.href, resource);
    }
}
