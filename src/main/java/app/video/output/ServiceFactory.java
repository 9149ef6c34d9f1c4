/*
 * Builds one of several Android-side objects on demand, picked by the kind given at construction.
 * Kinds 0 to 3 return a new object from the stored context on every get() call. Any other kind
 * returns the process-wide ClockRegistry. That registry is created once under a class lock, seeded
 * with a map of numeric keys to long values.
 */
package app.video.output;

import android.content.Context;

import app.adapters.ResourceHolder;
import app.clock.DefaultClock;
import app.holders.ContextHolder;
import app.inject.Provider;
import app.registry.ClockRegistry;
import app.source.Source2;
import app.util.CompatUtils;
import io.cursor.CursorSource;

import java.util.HashMap;

public final class ServiceFactory
        implements Provider {

    public final int kind;
    public final Context context;

    public ServiceFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Example: kind 2 yields a CursorSource with its own DefaultClock each time, while kind 7
        // always yields the same registry instance.
        switch (this.kind) {
            case 0:
                return CompatUtils.getAudioManager(this.context);
            case 1:
                return new ResourceHolder(this.context, 3);
            case 2:
                return new CursorSource(this.context, new DefaultClock());
            case 3:
                return new ContextHolder(this.context);
            default:
                Context context = this.context;
                Source2 source = ClockRegistry.source;
                ClockRegistry registry;
                // Lazily creates the shared registry once per process.
                synchronized (ClockRegistry.class) {
                    // The null check runs inside the lock, so two threads arriving together cannot
                    // both construct a registry.
                    if (ClockRegistry.instance == null) {
                        long unsetTime = -9223372036854775807L;
                        // The registry keeps the application context rather than the caller's, so
                        // it does not pin a shorter-lived context such as an Activity.
                        Context applicationContext = context.getApplicationContext();
                        HashMap hashMap = new HashMap(8);
                        hashMap.put(0, 1000000L);
                        hashMap.put(2, unsetTime);
                        hashMap.put(3, unsetTime);
                        hashMap.put(4, unsetTime);
                        hashMap.put(5, unsetTime);
                        hashMap.put(10, unsetTime);
                        hashMap.put(9, unsetTime);
                        hashMap.put(7, unsetTime);
                        ClockRegistry.instance = new ClockRegistry(applicationContext, hashMap);
                    }
                    // The instance is read while still holding the lock, so an instance built by
                    // another thread is seen fully.
                    registry = ClockRegistry.instance;
                }
                return registry;
        }
    }
}
