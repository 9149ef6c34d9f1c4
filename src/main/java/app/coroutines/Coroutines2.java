/*
 * Holds two lazily created loggers, each built from a ValueFactory, and writes info messages
 * through the second one.
 */
package app.coroutines;

import app.reader.model.ValueFactory;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class Coroutines2 {
    public static final Lazy primaryLogger;
    public static final Lazy secondaryLogger;

    static {
        primaryLogger = LazyKt.lazy(new ValueFactory(20));
        secondaryLogger = LazyKt.lazy(new ValueFactory(21));
    }

    /**
     * Joins the two strings with a single space, so "Sync" and "done" log "Sync done" at INFO
     * level. Reading the lazy value creates the logger on first use.
     */
    public static final void logInfo(String str, String str2) {
        String str3 = str + ' ' + str2;
        Object value = secondaryLogger.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((Logger) value).log(Level.INFO, str3);
    }
}
