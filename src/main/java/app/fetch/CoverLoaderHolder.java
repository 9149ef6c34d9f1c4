/*
 * Builds the shared cover loader at class load by forcing a lazy IntFactory(22) value and passing
 * it to BooleanChecks.wrap.
 */
package app.fetch;

import cover.CoverLoader;
import factory.IntFactory;
import util.BooleanChecks;
import util.ValueSource;
import kotlin.LazyKt;

public abstract class CoverLoaderHolder {
    public static final CoverLoader coverLoader;

    static {
        coverLoader = BooleanChecks.wrap((ValueSource) LazyKt.lazy(new IntFactory(22)).getValue());
    }
}
