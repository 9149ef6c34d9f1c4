/*
 * Hands out media3's background executor through BackgroundExecutor.get; the class has no
 * instances.
 */
package common;

import androidx.media3.common.util.BackgroundExecutor;

import java.util.concurrent.Executor;

/** media3's BackgroundExecutor. */
public final class ExecutorHolder {
    private ExecutorHolder() {
    }

    public static Executor getExecutor() {
        return BackgroundExecutor.get();
    }
}
