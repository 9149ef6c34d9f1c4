package app.base;

import androidx.media3.common.util.Assertions;

/** media3's Assertions under the name these lines call. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void require(boolean expression) {
        Assertions.checkState(expression);
    }
}
