package OoloOOoIIo1o;

import androidx.collection.LruCache;

/** androidx LruCache; oIlo1O1olo is its sizeOf. */
public class l1lIlIl_2 extends LruCache {
    public l1lIlIl_2(int maxSize) { super(maxSize); }

    @Override
    protected int sizeOf(Object key, Object value) { return oIlo1O1olo(key, value); }

    public int oIlo1O1olo(Object key, Object value) { return super.sizeOf(key, value); }
}
