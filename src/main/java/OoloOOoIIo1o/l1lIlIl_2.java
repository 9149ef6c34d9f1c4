package OoloOOoIIo1o;

import storage.DiskCache;

/** androidx LruCache (through DiskCache); oIlo1O1olo is its sizeOf. */
public class l1lIlIl_2 extends DiskCache {
    public l1lIlIl_2(int maxSize) { super(maxSize); }

    @Override
    protected int sizeOf(Object key, Object value) { return oIlo1O1olo(key, value); }

    public int oIlo1O1olo(Object key, Object value) { return super.sizeOf(key, value); }
}
