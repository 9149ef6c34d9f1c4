package coroutines;

import base.Companion;

/** The one Result.Companion instance. */
public final class ConfigRef {
    public static final Companion INSTANCE = new Companion();

    private ConfigRef() {
    }
}
