/*
 * Keeps running load jobs by Key in two HashMaps; every call picks its map by the
 * onlyRetrieveFromCache flag, so a cache-only load never finds the other kind's job for the same
 * key.
 */
package engine;

import com.bumptech.glide.load.Key;

import java.util.HashMap;
import java.util.Map;

/** Running load jobs by key, one map for memory-cache-only loads and one for the rest. */
public final class EngineJobs {
    public final Map<Key, Object> jobs = new HashMap<>();
    public final Map<Key, Object> onlyCacheJobs = new HashMap<>();

    public Object get(Key key, boolean onlyRetrieveFromCache) {
        return (onlyRetrieveFromCache ? onlyCacheJobs : jobs).get(key);
    }

    public void put(Key key, Object job, boolean onlyRetrieveFromCache) {
        (onlyRetrieveFromCache ? onlyCacheJobs : jobs).put(key, job);
    }

    /**
     * Removes only when the stored job equals the one given, so an older job cannot drop a newer
     * job put under the same key.
     */
    public void removeIfCurrent(Key key, Object job, boolean onlyRetrieveFromCache) {
        Map<Key, Object> map = onlyRetrieveFromCache ? onlyCacheJobs : jobs;
        if (job.equals(map.get(key))) {
            map.remove(key);
        }
    }
}
