package olOIo;

import androidx.media3.datasource.DataSource;

/** A media3 data source factory: the one given makes the data sources. */
public final class IllloIoloO_2 implements DataSource.Factory {
    private final DataSource.Factory factory;

    public IllloIoloO_2(DataSource.Factory factory) {
        this.factory = factory;
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
