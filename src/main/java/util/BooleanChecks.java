package util;

import cover.CoverLoader;

public final class BooleanChecks {
    private BooleanChecks() {
    }

    /** The scope that runs its work in the source's context. */
    public static CoverLoader wrap(ValueSource source) {
        return new CoverLoader(source.context);
    }
}
