/*
 * Finds startup components named in a metadata Bundle, then runs each one once, after its
 * dependencies, and caches what it returns. discoverComponents picks the keys whose value equals
 * the androidx_startup string resource and loads those classes. It keeps only the classes that
 * implement Initializer and passes each to initializeComponent. initializeComponent builds an
 * instance reflectively and first initializes its dependencies, depth-first. It tracks the classes
 * on the current path to catch cycles and stores each create result in initializedComponents, so a
 * later request returns the cached object. getInstance hands out one shared instance that holds
 * the application context.
 */
package app.startup;

import tracing.Tracing;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.duoduo.books.novel.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * Declared volatile so the double-checked read in getInstance never sees a partly constructed
     * object.
     */
    public static volatile AppInitializer instance;
    public static final Object instanceLock = new Object();
    public final Context appContext;
    public final HashSet<Class<?>> discoveredComponents;
    public final HashMap<Class<?>, Object> initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context, not the caller's context, because the shared instance
        // lives as long as the process.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * Checks once without the lock and again under it, so racing threads create only one instance.
     * The context of the first caller is used, and contexts passed later are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    /**
     * The component must be an Initializer class with a no-arg constructor. The set passed in
     * holds the classes still being built on the current call path. Example of a cycle: A depends
     * on B and B on A. A is added, then B is added, and B asks for A again, so the check below
     * throws. That exception is wrapped once in B's catch and again in A's.
     */
    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> initializing) {
        HashMap<Class<?>, Object> initialized = this.initializedComponents;
        boolean tracingEnabled = Tracing.isEnabled();

        Object result;
        try {
            if (tracingEnabled) {
                Tracing.beginSection(component.getSimpleName());
            }

            // A component that is already being initialized further up the chain means a dependency cycle.
            if (initializing.contains(component)) {
                // Checked before the cache lookup, but a component only stays in the in-progress
                // set until its create call returns. So a finished component never trips this
                // check.
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }

            if (!initialized.containsKey(component)) {
                initializing.add(component);

                try {
                    // Passing null arrays selects the no-arg constructor. If it is missing or
                    // throws, the error is wrapped below.
                    Initializer<?> initializer = (Initializer<?>) component
                            .getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            // The return value of a dependency is not used here; it only has to be
                            // in the cache before create runs.
                            if (!initialized.containsKey(dependency)) {
                                this.initializeComponent(dependency, initializing);
                            }
                        }
                    }

                    result = initializer.create(this.appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    // Catches every Throwable, including StartupExceptions from nested calls, so a
                    // failure deep in the chain arrives wrapped once per level.
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }

        return result;
    }

    public final void discoverComponents(Bundle metadata) {
        // Only metadata entries whose string value equals this resource are treated as components;
        // all other entries are skipped.
        String startup = this.appContext.getString(R.string.androidx_startup);
        // A null Bundle means nothing is discovered or initialized.
        if (metadata != null) {
            try {
                // One in-progress set is shared across the whole pass, so cycle detection spans
                // all discovered components.
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    // getString with a null default gives null for a missing or non-string value,
                    // so equals is false and the key is skipped.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        // A class that loads but does not implement Initializer is ignored
                        // silently rather than raising an error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discoveredComponents.add(component);
                        }
                    }
                }

                // The set's iteration order is unspecified. Only the declared dependencies decide
                // which component runs first, and already cached ones return at once.
                for (Class<?> component : this.discoveredComponents) {
                    this.initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                // Only a class that fails to load ends up here; other failures are already
                // StartupExceptions thrown from initializeComponent.
                throw new StartupException(e);
            }
        }
    }
}
