/*
 * Reads the system-wide Resources configuration once, during class initialisation, and keeps that
 * object for later reads. It reflects system resources, not any app context.
 */
package app.coroutines;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public abstract class SystemConfig {
    public static final Configuration configuration;

    static {
        Configuration configuration2 = Resources.getSystem().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration2, "getConfiguration(...)");
        configuration = configuration2;
    }
}
