package I1OIOIll;

import androidx.media3.datasource.DataSource;

import java.util.HashMap;

/**
 * DefaultMediaSourceFactory's delegate factory loader (a private class there) as the R8 lines write it: l1lIlIl is the
 * data source factory, IIlO1l and I1lIoIoll1l the factories made from it.
 */
public final class lO1IIIlIl_2 {
    public DataSource.Factory l1lIlIl;
    public HashMap IIlO1l = new HashMap();
    public HashMap I1lIoIoll1l = new HashMap();
}
