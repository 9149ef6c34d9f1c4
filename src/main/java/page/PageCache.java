package page;

import java.util.List;

/** A cache of page contents by key: fetch loads them (again when forceReload), get returns what is held. */
public interface PageCache {
    List<String> fetch(CharSequence keyText, boolean forceReload, String pageName);

    List<String> get(CharSequence keyText);
}
