package app.fetch;

import factory.IntFactory;

public abstract class CacheHolder {
    /**
     * One shared instance for the whole process, created at class load.
     */
    public static final ooIlo1OOolI.oIlo1O1olo_2 cache = new ooIlo1OOolI.oIlo1O1olo_2(new IntFactory(23));
}
