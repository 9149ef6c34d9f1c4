package IoO1oIIloloI;

import android.content.Context;

import com.google.common.base.Supplier;

/**
 * media3's ExoPlayer.Builder as the R8 lines write it: II1O is buildCalled, l111I1OOlI the load
 * control supplier, I1lIoIoll1l the media source factory supplier. OIIOlO_2 builds the player.
 * The real builder is final and these fields are package-private there, so the lines cannot reach them.
 */
public final class I11IloOOO {
    public final Context context;
    public boolean II1O;
    public Supplier l111I1OOlI;
    public Supplier I1lIoIoll1l;

    public I11IloOOO(Context context) {
        this.context = context;
    }
}
