package app.fetch;

import cover.CoverLoader;
import factory.IntFactory;
import util.BooleanChecks;
import util.ValueSource;

public abstract class CoverLoaderHolder {
    public static final CoverLoader coverLoader;

    static {
        // Built once at class load by wrapping the holder's value.
        coverLoader = BooleanChecks.wrap((ValueSource) new ooIlo1OOolI.oIlo1O1olo_2(new IntFactory(22)).getValue());
    }
}
