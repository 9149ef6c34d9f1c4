package OoloOOoIIo1o;

import storage.DiskCache;

/**
 * androidx LruCache (through DiskCache); oIlo1O1olo is its sizeOf, lIolI11Ooo1 its entryRemoved.
 * I1lIoIoll1l and l1lIlIl are its maxSize and size as they stood after the last change, read
 * under the monitor oOo1IOOlO.
 */
public class l1lIlIl_2 extends DiskCache {
    public final Object oOo1IOOlO = new androidx.collection.internal.Lock();
    public int I1lIoIoll1l;
    public int l1lIlIl;

    public l1lIlIl_2(int maxSize) {
        super(maxSize);
        I1lIoIoll1l = maxSize;
    }

    @Override
    protected int sizeOf(Object key, Object value) { return oIlo1O1olo(key, value); }

    public int oIlo1O1olo(Object key, Object value) { return super.sizeOf(key, value); }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        updateCounts();
        lIolI11Ooo1(evicted, key, oldValue, newValue);
    }

    public void lIolI11Ooo1(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    @Override
    public void trimToSize(int maxSize) {
        super.trimToSize(maxSize);
        updateCounts();
    }

    private void updateCounts() {
        synchronized (oOo1IOOlO) {
            I1lIoIoll1l = maxSize();
            l1lIlIl = size();
        }
    }
}
