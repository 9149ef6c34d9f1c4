package app.book;

import O111.oIlo1O1olo_2;

public final class UnsetTimestampExtractor extends oIlo1O1olo_2 {
    public UnsetTimestampExtractor(int i) {
        super(i);
    }

    @Override
    public final long IIllIol(I111IololOlo.l1lIlIl_2 info) {
        // This is Long.MIN_VALUE + 1, returned for every call whatever info holds.
        return -9223372036854775807L;
    }
}
