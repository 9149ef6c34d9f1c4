package olOIo;

import androidx.media3.datasource.DataSource;

/** media3's DataSource.Factory. */
public interface I1lIoIoll1l_2 extends DataSource.Factory {
}
