package app.common;

import androidx.media3.common.util.Assertions;

/** Media3's Assertions under the name the lines use. */
public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean expression) { Assertions.checkArgument(expression); }
}
